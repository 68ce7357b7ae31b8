/*
 * Binds the select game layout, whose root is a SelectGameLayout and which exposes no child views,
 * so bind only checks for null and casts.
 */
package com.zenrebex.template1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrebex.template1.R;
import com.zenrebex.template1.screen.selectgame.SelectGameLayout;

public final class SelectGameBinding implements ViewBinding {
  @NonNull
  private final SelectGameLayout rootView;

  private SelectGameBinding(@NonNull SelectGameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SelectGameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the SelectGameLayout root; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.select_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectGameBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a SelectGameLayout.
    return new SelectGameBinding((SelectGameLayout) rootView);
  }
}
