/*
 * Binds the single_text_dialog layout, whose root is itself a SingleTextDialog view, to its one
 * TextView. Both inflate and bind return a binding whose getRoot gives back that typed dialog
 * view.
 */
package com.zenrebex.template1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrebex.template1.R;
import com.zenrebex.template1.dialogs.SingleTextDialog;

public final class SingleTextDialogBinding implements ViewBinding {
  @NonNull
  private final SingleTextDialog rootView;

  @NonNull
  public final TextView text;

  private SingleTextDialogBinding(@NonNull SingleTextDialog rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public SingleTextDialog getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, which
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.single_text_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      // Searches below rootView for the text id. A null result jumps past the constructor to the
      // exception.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast limits this binding to layouts rooted at SingleTextDialog; any other root throws
      // ClassCastException.
      return new SingleTextDialogBinding((SingleTextDialog) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
