/*
 * Binds the bluetooth layout, whose root is a BluetoothLayout holding a create-game button and a
 * join-game button. inflate loads the layout and delegates to bind. bind looks both buttons up by
 * id under the root, in that order, and builds the binding only when both are found; otherwise it
 * throws, naming the first missing id.
 */
package com.zenrebex.template1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrebex.template1.R;
import com.zenrebex.template1.screen.bluetooth.BluetoothLayout;

public final class BluetoothBinding implements ViewBinding {
  @NonNull
  private final BluetoothLayout rootView;

  @NonNull
  public final Button createGameBtn;

  @NonNull
  public final Button joinGameBtn;

  private BluetoothBinding(@NonNull BluetoothLayout rootView, @NonNull Button createGameBtn,
      @NonNull Button joinGameBtn) {
    this.rootView = rootView;
    this.createGameBtn = createGameBtn;
    this.joinGameBtn = joinGameBtn;
  }

  @Override
  @NonNull
  public BluetoothLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.create_game_btn;
      Button createGameBtn = ViewBindings.findChildViewById(rootView, id);
      if (createGameBtn == null) {
        break missingId;
      }

      id = R.id.join_game_btn;
      Button joinGameBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinGameBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a BluetoothLayout.
      return new BluetoothBinding((BluetoothLayout) rootView, createGameBtn, joinGameBtn);
    }
    // Turns the id of the first missing button into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
