/*
 * Holds typed references to six views of the select_game_content layout, so callers use them
 * without repeated lookups. inflate puts the layout straight into a required parent and then binds
 * that parent. bind can also be called on any view that already holds these children. It looks the
 * views up in a fixed order and throws on the first one absent, naming its resource.
 */
package com.zenrebex.template1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrebex.template1.R;
import com.zenrebex.template1.view.InvitationButton;

import java.util.Objects;

public final class SelectGameContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton help;

  @NonNull
  public final EditText playerName;

  @NonNull
  public final ViewStub stub;

  @NonNull
  public final Button viaBluetooth;

  @NonNull
  public final InvitationButton viaInternet;

  @NonNull
  public final Button vsAndroid;

  private SelectGameContentBinding(@NonNull View rootView, @NonNull ImageButton help,
      @NonNull EditText playerName, @NonNull ViewStub stub, @NonNull Button viaBluetooth,
      @NonNull InvitationButton viaInternet, @NonNull Button vsAndroid) {
    this.rootView = rootView;
    this.help = help;
    this.playerName = playerName;
    this.stub = stub;
    this.viaBluetooth = viaBluetooth;
    this.viaInternet = viaInternet;
    this.vsAndroid = vsAndroid;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGameContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked first because the layout is always attached to it, and the parent then
    // becomes the binding's root.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so bind searches parent itself.
    inflater.inflate(R.layout.select_game_content, parent);
    return bind(parent);
  }

  @NonNull
  public static SelectGameContentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view. Only the first
    // absent view in this order is reported, even if several are gone.
    missingId: {
      id = R.id.help;
      ImageButton help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.player_name;
      EditText playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.stub;
      ViewStub stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      id = R.id.via_bluetooth;
      Button viaBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (viaBluetooth == null) {
        break missingId;
      }

      id = R.id.via_internet;
      InvitationButton viaInternet = ViewBindings.findChildViewById(rootView, id);
      if (viaInternet == null) {
        break missingId;
      }

      id = R.id.vs_android;
      Button vsAndroid = ViewBindings.findChildViewById(rootView, id);
      if (vsAndroid == null) {
        break missingId;
      }

      return new SelectGameContentBinding(rootView, help, playerName, stub, viaBluetooth,
          viaInternet, vsAndroid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
