/*
 * Binds the main screen: a MainScreenLayout root holding fourteen child views. Among them are
 * image buttons for achievements, high score, settings, sharing, removing ads and several social
 * services, plus a help button, an InvitationButton for play, a title image and two LinearLayout
 * boxes. bind looks each id up under the root in alphabetical field order and builds the binding
 * only when all fourteen are found. The first null ends the search and throws a
 * NullPointerException carrying that id's resource name. inflate loads R.layout.main and defers to
 * bind, so the same checks apply to inflated and existing views.
 */
package com.zenrebex.template1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrebex.template1.R;
import com.zenrebex.template1.screen.main.MainScreenLayout;
import com.zenrebex.template1.view.InvitationButton;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final MainScreenLayout rootView;

  @NonNull
  public final ImageButton achievementsButton;

  @NonNull
  public final ImageButton facebookButton;

  /**
   * gameServicesBox and socialBox are LinearLayout containers; they are required like the buttons,
   * so a layout without them fails to bind.
   */
  @NonNull
  public final LinearLayout gameServicesBox;

  /**
   * Typed as Button, unlike the image buttons around it; a view with this id of another class
   * fails the cast in bind.
   */
  @NonNull
  public final Button help;

  @NonNull
  public final ImageButton highScore;

  @NonNull
  public final ImageButton noAds;

  @NonNull
  public final ImageButton odnoklassnikiButton;

  /**
   * play is the custom InvitationButton, so the view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final InvitationButton play;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final LinearLayout socialBox;

  /**
   * title is an ImageView here, whereas DeviceListBinding binds an id of the same name as a
   * TextView; each binding only checks its own layout.
   */
  @NonNull
  public final ImageView title;

  @NonNull
  public final ImageButton twitterButton;

  @NonNull
  public final ImageButton vkontakteButton;

  private MainBinding(@NonNull MainScreenLayout rootView,
      @NonNull ImageButton achievementsButton, @NonNull ImageButton facebookButton,
      @NonNull LinearLayout gameServicesBox, @NonNull Button help, @NonNull ImageButton highScore,
      @NonNull ImageButton noAds, @NonNull ImageButton odnoklassnikiButton,
      @NonNull InvitationButton play, @NonNull ImageButton settingsButton,
      @NonNull ImageButton shareButton, @NonNull LinearLayout socialBox, @NonNull ImageView title,
      @NonNull ImageButton twitterButton, @NonNull ImageButton vkontakteButton) {
    this.rootView = rootView;
    this.achievementsButton = achievementsButton;
    this.facebookButton = facebookButton;
    this.gameServicesBox = gameServicesBox;
    this.help = help;
    this.highScore = highScore;
    this.noAds = noAds;
    this.odnoklassnikiButton = odnoklassnikiButton;
    this.play = play;
    this.settingsButton = settingsButton;
    this.shareButton = shareButton;
    this.socialBox = socialBox;
    this.title = title;
    this.twitterButton = twitterButton;
    this.vkontakteButton = vkontakteButton;
  }

  @Override
  @NonNull
  public MainScreenLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with parent for layout params but not attached, so bind receives the
    // MainScreenLayout root and attachToParent adds it afterward.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.achievements_button;
      // Each lookup below follows the same pattern: set id first so the error path can name it,
      // search, then break on null.
      ImageButton achievementsButton = ViewBindings.findChildViewById(rootView, id);
      if (achievementsButton == null) {
        break missingId;
      }

      id = R.id.facebook_button;
      ImageButton facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.game_services_box;
      LinearLayout gameServicesBox = ViewBindings.findChildViewById(rootView, id);
      if (gameServicesBox == null) {
        break missingId;
      }

      id = R.id.help;
      // A non-Button view with this id throws ClassCastException on assignment instead of reaching
      // the break.
      Button help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.high_score;
      ImageButton highScore = ViewBindings.findChildViewById(rootView, id);
      if (highScore == null) {
        break missingId;
      }

      id = R.id.no_ads;
      ImageButton noAds = ViewBindings.findChildViewById(rootView, id);
      if (noAds == null) {
        break missingId;
      }

      id = R.id.odnoklassniki_button;
      ImageButton odnoklassnikiButton = ViewBindings.findChildViewById(rootView, id);
      if (odnoklassnikiButton == null) {
        break missingId;
      }

      id = R.id.play;
      InvitationButton play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.settings_button;
      ImageButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.social_box;
      LinearLayout socialBox = ViewBindings.findChildViewById(rootView, id);
      if (socialBox == null) {
        break missingId;
      }

      id = R.id.title;
      // The shared id R.id.title resolves to whatever view carries it in this layout; an ImageView
      // or subclass is required here.
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.twitter_button;
      ImageButton twitterButton = ViewBindings.findChildViewById(rootView, id);
      if (twitterButton == null) {
        break missingId;
      }

      id = R.id.vkontakte_button;
      ImageButton vkontakteButton = ViewBindings.findChildViewById(rootView, id);
      if (vkontakteButton == null) {
        break missingId;
      }

      // The root is cast to MainScreenLayout; a root of another class throws ClassCastException.
      return new MainBinding((MainScreenLayout) rootView, achievementsButton, facebookButton,
          gameServicesBox, help, highScore, noAds, odnoklassnikiButton, play, settingsButton,
          shareButton, socialBox, title, twitterButton, vkontakteButton);
    }
    // Example: with noAds and title both absent, noAds is checked first, so the message ends in
    // id/no_ads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
