/*
 * Wraps the select_game_stub layout, whose root must be a LinearLayout, and binds no child views.
 */
package com.zenrebex.template1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.template1.R;

import java.util.Objects;

public final class SelectGameStubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SelectGameStubBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGameStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGameStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params here and the root is added
    // below. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.select_game_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectGameStubBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new SelectGameStubBinding((LinearLayout) rootView);
  }
}
