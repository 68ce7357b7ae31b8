/*
 * Gives typed access to the banner layout: inflate loads it and passes the root to bind, which
 * stores that one view both as the root and as the banner field, because the banner is the
 * layout's root itself.
 */
package com.zenrebex.template1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.template1.R;

public final class BannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View banner;

  private BannerBinding(@NonNull View rootView, @NonNull View banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent supplies layout params, while false keeps the inflated root as the return
    // value.
    View root = inflater.inflate(R.layout.banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    // Checked despite the annotation, so a null fails here with a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View banner = rootView;

    return new BannerBinding(rootView, banner);
  }
}
