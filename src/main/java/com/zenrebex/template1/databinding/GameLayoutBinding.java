/*
 * Binds the game layout: a LinearLayout root holding an included banner and a PaintedFrameLayout
 * container. bind first finds the banner by id and wraps it with BannerBinding.bind, then finds
 * the container. If either lookup returns null, it throws with the missing id's resource name.
 * inflate loads R.layout.game_layout and defers to bind.
 */
package com.zenrebex.template1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrebex.template1.R;
import com.zenrebex.template1.view.PaintedFrameLayout;

public final class GameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding, reached as banner.banner or banner.getRoot(), both of which are the same view.
   */
  @NonNull
  public final BannerBinding banner;

  @NonNull
  public final PaintedFrameLayout container;

  private GameLayoutBinding(@NonNull LinearLayout rootView, @NonNull BannerBinding banner,
      @NonNull PaintedFrameLayout container) {
    this.rootView = rootView;
    this.banner = banner;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given but not attached, so the root's layout params fit parent.
    View root = inflater.inflate(R.layout.game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // The banner is wrapped before the container is checked, but a missing container still
      // throws, so this binding is then dropped.
      BannerBinding bannerBinding = BannerBinding.bind(banner);

      id = R.id.container;
      PaintedFrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new GameLayoutBinding((LinearLayout) rootView, bannerBinding, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
