/*
 * Binds the internet game screen: an InternetGameLayout root with an invite button, a player name
 * text, a quick game button and an InvitationButton for viewing invitations. bind searches the
 * root for each by id in that order, stopping at the first null and throwing a
 * NullPointerException with its resource name. Only when all four exist does it build the binding.
 * inflate loads R.layout.internet_game and hands the root to bind.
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

import com.zenrebex.template1.R;
import com.zenrebex.template1.screen.internet.InternetGameLayout;
import com.zenrebex.template1.view.InvitationButton;

public final class InternetGameBinding implements ViewBinding {
  @NonNull
  private final InternetGameLayout rootView;

  @NonNull
  public final Button invitePlayerButton;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final Button quickGameButton;

  /**
   * Typed as the custom InvitationButton, so the view with this id in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final InvitationButton viewInvitationsButton;

  private InternetGameBinding(@NonNull InternetGameLayout rootView,
      @NonNull Button invitePlayerButton, @NonNull TextView playerName,
      @NonNull Button quickGameButton, @NonNull InvitationButton viewInvitationsButton) {
    this.rootView = rootView;
    this.invitePlayerButton = invitePlayerButton;
    this.playerName = playerName;
    this.quickGameButton = quickGameButton;
    this.viewInvitationsButton = viewInvitationsButton;
  }

  @Override
  @NonNull
  public InternetGameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; the view returned is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.internet_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetGameBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.invite_player_button;
      Button invitePlayerButton = ViewBindings.findChildViewById(rootView, id);
      if (invitePlayerButton == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.quick_game_button;
      Button quickGameButton = ViewBindings.findChildViewById(rootView, id);
      if (quickGameButton == null) {
        break missingId;
      }

      id = R.id.view_invitations_button;
      // A view of another class with this id makes the assignment throw ClassCastException rather
      // than reach the break.
      InvitationButton viewInvitationsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewInvitationsButton == null) {
        break missingId;
      }

      return new InternetGameBinding((InternetGameLayout) rootView, invitePlayerButton, playerName,
          quickGameButton, viewInvitationsButton);
    }
    // If the quick game and invitations buttons are both absent, the message names
    // quick_game_button, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
