/*
 * Binds the chat crouton layout, an InfoCroutonLayout root with one info_message text view.
 * inflate loads the layout, and bind looks that text view up under the root, throwing with its
 * resource name if it is absent. It matches InfoCroutonBinding view for view but inflates
 * R.layout.chat_crouton.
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

public final class ChatCroutonBinding implements ViewBinding {
  @NonNull
  private final InfoCroutonLayout rootView;

  @NonNull
  public final TextView infoMessage;

  private ChatCroutonBinding(@NonNull InfoCroutonLayout rootView,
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
  public static ChatCroutonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCroutonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only on request, so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.chat_crouton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCroutonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.info_message;
      TextView infoMessage = ViewBindings.findChildViewById(rootView, id);
      if (infoMessage == null) {
        break missingId;
      }

      // A root of any class other than InfoCroutonLayout makes this cast throw.
      return new ChatCroutonBinding((InfoCroutonLayout) rootView, infoMessage);
    }
    // Reached only through the break, with id still holding R.id.info_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
