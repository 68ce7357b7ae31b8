/*
 * Binds the sign_in_bar layout, a LinearLayout root holding one SignInButton from Google Play
 * services. It can be bound on its own through inflate or bind, and SettingsBinding also binds it
 * for its included bar.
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

import com.google.android.gms.common.SignInButton;
import com.zenrebex.template1.R;

public final class SignInBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SignInButton signInButton;

  private SignInBarBinding(@NonNull LinearLayout rootView, @NonNull SignInButton signInButton) {
    this.rootView = rootView;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent requires a non-null parent, which then receives the
    // root through addView.
    View root = inflater.inflate(R.layout.sign_in_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sign_in_button;
      SignInButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // Reached only when the button exists. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new SignInBarBinding((LinearLayout) rootView, signInButton);
    }
    // Only sign_in_button is looked up, so any failure message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
