/*
 * Binds the help screen, a HelpLayout root with a WebView named htmlContainer. inflate loads
 * R.layout.help, and bind finds the WebView under the root by id, throwing a NullPointerException
 * with the id's resource name when it is missing.
 */
package com.zenrebex.template1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrebex.template1.R;
import com.zenrebex.template1.screen.help.HelpLayout;

public final class HelpBinding implements ViewBinding {
  @NonNull
  private final HelpLayout rootView;

  @NonNull
  public final WebView htmlContainer;

  private HelpBinding(@NonNull HelpLayout rootView, @NonNull WebView htmlContainer) {
    this.rootView = rootView;
    this.htmlContainer = htmlContainer;
  }

  @Override
  @NonNull
  public HelpLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root; a true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.html_container;
      WebView htmlContainer = ViewBindings.findChildViewById(rootView, id);
      if (htmlContainer == null) {
        break missingId;
      }

      // Casting the root to HelpLayout throws if the layout's root is of another class.
      return new HelpBinding((HelpLayout) rootView, htmlContainer);
    }
    // Reached only after the break above, so id is R.id.html_container here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
