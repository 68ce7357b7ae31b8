/*
 * Binds the sign_in_dialog layout: a PaintedLinearLayout root with a text view, a plain negative
 * button and a SignInButton as the positive button. Callers inflate it detached, inflate it into a
 * parent, or bind an existing view. In every case bind looks up the three children in order and
 * throws on the first one not found, naming it.
 */
package com.zenrebex.template1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;
import com.zenrebex.template1.R;
import com.zenrebex.template1.view.PaintedLinearLayout;

public final class SignInDialogBinding implements ViewBinding {
  @NonNull
  private final PaintedLinearLayout rootView;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final Button negativeButton;

  /**
   * Because of this type, the lookup below throws ClassCastException if the positive_button view
   * is some other kind of view.
   */
  @NonNull
  public final SignInButton positiveButton;

  private SignInDialogBinding(@NonNull PaintedLinearLayout rootView, @NonNull TextView dialogText,
      @NonNull Button negativeButton, @NonNull SignInButton positiveButton) {
    this.rootView = rootView;
    this.dialogText = dialogText;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public PaintedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root itself comes back. parent, if given, only supplies layout
    // params unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.sign_in_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run dialog_text, negative_button, then positive_button. If both buttons are absent,
    // only negative_button is named.
    missingId: {
      id = R.id.dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.negative_button;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      SignInButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // rootView must be a PaintedLinearLayout or this cast throws ClassCastException.
      return new SignInDialogBinding((PaintedLinearLayout) rootView, dialogText, negativeButton,
          positiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
