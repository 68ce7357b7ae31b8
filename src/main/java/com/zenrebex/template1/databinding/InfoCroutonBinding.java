/*
 * Binds the info crouton layout, an InfoCroutonLayout root holding one info_message text view.
 * inflate loads R.layout.info_crouton and passes the root to bind. bind finds the text view by id
 * under the root and throws, naming the id, if it is absent. ChatCroutonBinding has the same shape
 * over another layout.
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
import com.zenrebex.template1.view.InfoCroutonLayout;

public final class InfoCroutonBinding implements ViewBinding {
  @NonNull
  private final InfoCroutonLayout rootView;

  @NonNull
  public final TextView infoMessage;

  private InfoCroutonBinding(@NonNull InfoCroutonLayout rootView,
      @NonNull TextView infoMessage) {
    this.rootView = rootView;
    this.infoMessage = infoMessage;
  }

  @Override
  @NonNull
  public InfoCroutonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoCroutonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoCroutonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the crouton root; it is added to parent only
    // when asked.
    View root = inflater.inflate(R.layout.info_crouton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoCroutonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.info_message;
      // Any TextView subclass with this id satisfies the lookup; a view of another type makes the
      // assignment throw ClassCastException.
      TextView infoMessage = ViewBindings.findChildViewById(rootView, id);
      if (infoMessage == null) {
        break missingId;
      }

      return new InfoCroutonBinding((InfoCroutonLayout) rootView, infoMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
