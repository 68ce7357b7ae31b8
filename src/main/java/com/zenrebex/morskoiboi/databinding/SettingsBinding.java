/*
 * Inflates the settings resource and exposes its buttons, the vibration container and a nested
 * sign-in bar binding, rooted in a SettingsLayout. Both inflate overloads end in bind, which is
 * also the entry point for a view that is already inflated. Bind resolves seven required children
 * in a fixed order and either builds the binding or throws a NullPointerException carrying the
 * resource name of the first child it could not find. Every public field is final and set once in
 * the private constructor.
 */
package com.zenrebex.morskoiboi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrebex.morskoiboi.R;
import com.zenrebex.template1.databinding.SignInBarBinding;
import com.zenrebex.template1.screen.settings.SettingsLayout;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final SettingsLayout rootView;

  @NonNull
  public final Button privacyBtn;

  @NonNull
  public final Button rateBtn;

  @NonNull
  public final Button reportProblem;

  @NonNull
  public final SignInBarBinding signInBar;

  @NonNull
  public final ImageButton soundBtn;

  @NonNull
  public final ImageButton vibrationBtn;

  @NonNull
  public final RelativeLayout vibrationContainer;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private SettingsBinding(@NonNull SettingsLayout rootView, @NonNull Button privacyBtn,
      @NonNull Button rateBtn, @NonNull Button reportProblem, @NonNull SignInBarBinding signInBar,
      @NonNull ImageButton soundBtn, @NonNull ImageButton vibrationBtn,
      @NonNull RelativeLayout vibrationContainer) {
    this.rootView = rootView;
    this.privacyBtn = privacyBtn;
    this.rateBtn = rateBtn;
    this.reportProblem = reportProblem;
    this.signInBar = signInBar;
    this.soundBtn = soundBtn;
    this.vibrationBtn = vibrationBtn;
    this.vibrationContainer = vibrationContainer;
  }

  @Override
  @NonNull
  public SettingsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent afterwards only on request; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order privacy_btn, rate_btn, report_problem, sign_in_bar, sound_btn,
    // vibration_btn, vibration_container. The first null ends the block, so if rate_btn and
    // sound_btn are both absent only rate_btn appears in the error.
    missingId: {
      id = R.id.privacy_btn;
      Button privacyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyBtn == null) {
        break missingId;
      }

      id = R.id.rate_btn;
      Button rateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.report_problem;
      Button reportProblem = ViewBindings.findChildViewById(rootView, id);
      if (reportProblem == null) {
        break missingId;
      }

      id = R.id.sign_in_bar;
      // The sign-in bar is found as a plain View and passed to SignInBarBinding.bind, so the
      // signInBar field holds that nested binding rather than the view itself.
      View signInBar = ViewBindings.findChildViewById(rootView, id);
      if (signInBar == null) {
        break missingId;
      }
      SignInBarBinding bindingSignInBar = SignInBarBinding.bind(signInBar);

      id = R.id.sound_btn;
      ImageButton soundBtn = ViewBindings.findChildViewById(rootView, id);
      if (soundBtn == null) {
        break missingId;
      }

      id = R.id.vibration_btn;
      ImageButton vibrationBtn = ViewBindings.findChildViewById(rootView, id);
      if (vibrationBtn == null) {
        break missingId;
      }

      id = R.id.vibration_container;
      RelativeLayout vibrationContainer = ViewBindings.findChildViewById(rootView, id);
      if (vibrationContainer == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a SettingsLayout, otherwise ClassCastException.
      return new SettingsBinding((SettingsLayout) rootView, privacyBtn, rateBtn, reportProblem,
          bindingSignInBar, soundBtn, vibrationBtn, vibrationContainer);
    }
    // getResourceName turns the numeric ID held in id into a readable name of the form
    // package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
