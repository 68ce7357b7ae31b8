/*
 * Inflates the game_layout resource and holds typed references to its LinearLayout root, a banner
 * sub-binding and a PaintedFrameLayout container. Callers use an inflate overload or call bind on
 * an existing view. Inflate always inflates detached, attaches by hand only when asked, and then
 * hands off to bind. Bind finds each required child by ID and either returns a complete binding or
 * throws naming the first ID it could not find.
 */
package com.zenrebex.morskoiboi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrebex.morskoiboi.R;
import com.zenrebex.template1.databinding.BannerBinding;
import com.zenrebex.template1.view.PaintedFrameLayout;

public final class GameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
    // Inflating with attachToParent false and calling addView below keeps inflation and attachment
    // as separate steps; when attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break out of this labeled block
    // leaves id naming the absent view; banner is checked first, so if both views are missing the
    // message names banner.
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      BannerBinding bindingBanner = BannerBinding.bind(banner);

      id = R.id.container;
      PaintedFrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new GameLayoutBinding((LinearLayout) rootView, bindingBanner, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
