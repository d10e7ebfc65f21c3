/*
 * Holds typed references into the player_bottom_sheet layout. These are the LinearLayout root, the
 * ProgressBar bufferBar, the ImageViews playImageView and favoriteImageView, the AppCompatTextView
 * radioNameTextView, several container layouts, and a nested SlideablePlayerBinding for the
 * slideable_player child. inflate builds the tree and passes its root to bind. bind finds each
 * child by id in a fixed order, reuses the root itself as playerBottomSheet, and binds
 * slideable_player through SlideablePlayerBinding.bind before building the holder. A missing id
 * stops binding with a NullPointerException naming that id.
 */
package es.eldafen.radioEsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.eldafen.radioEsp.R;

public final class PlayerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout LinearMedia;

  @NonNull
  public final ProgressBar bufferBar;

  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final RelativeLayout playerBarContainerLayout;

  @NonNull
  public final RelativeLayout playerBarContainerLayoutInside;

  @NonNull
  public final LinearLayout playerBarLayout;

  /**
   * Refers to the same object as rootView. bind assigns it from the root rather than finding it by
   * lookup.
   */
  @NonNull
  public final LinearLayout playerBottomSheet;

  @NonNull
  public final AppCompatTextView radioNameTextView;

  /**
   * Holds a binding, not a view, so the views inside slideable_player are reached through this
   * nested holder.
   */
  @NonNull
  public final SlideablePlayerBinding slideablePlayer;

  /**
   * Private; bind is its only caller and has null-checked every view it passes.
   */
  private PlayerBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout LinearMedia, @NonNull ProgressBar bufferBar,
      @NonNull ImageView favoriteImageView, @NonNull ImageView playImageView,
      @NonNull RelativeLayout playerBarContainerLayout,
      @NonNull RelativeLayout playerBarContainerLayoutInside,
      @NonNull LinearLayout playerBarLayout, @NonNull LinearLayout playerBottomSheet,
      @NonNull AppCompatTextView radioNameTextView,
      @NonNull SlideablePlayerBinding slideablePlayer) {
    this.rootView = rootView;
    this.LinearMedia = LinearMedia;
    this.bufferBar = bufferBar;
    this.favoriteImageView = favoriteImageView;
    this.playImageView = playImageView;
    this.playerBarContainerLayout = playerBarContainerLayout;
    this.playerBarContainerLayoutInside = playerBarContainerLayoutInside;
    this.playerBarLayout = playerBarLayout;
    this.playerBottomSheet = playerBottomSheet;
    this.radioNameTextView = radioNameTextView;
    this.slideablePlayer = slideablePlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. The false flag keeps the returned view
    // the layout's own root, and addView below does any attaching.
    View root = inflater.inflate(R.layout.player_bottom_sheet, parent, false);
    // Requires a non-null parent whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to the lookup that failed.
    int id;
    // The order of lookups decides which id is reported. For example, with LinearMedia and
    // buffer_bar found but favoriteImageView missing, the message names favoriteImageView and
    // every later lookup is skipped.
    missingId: {
      id = R.id.LinearMedia;
      RelativeLayout LinearMedia = ViewBindings.findChildViewById(rootView, id);
      if (LinearMedia == null) {
        break missingId;
      }

      id = R.id.buffer_bar;
      ProgressBar bufferBar = ViewBindings.findChildViewById(rootView, id);
      if (bufferBar == null) {
        break missingId;
      }

      id = R.id.favoriteImageView;
      ImageView favoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.playImageView;
      ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.playerBarContainerLayout;
      RelativeLayout playerBarContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerBarContainerLayout == null) {
        break missingId;
      }

      id = R.id.playerBarContainerLayoutInside;
      RelativeLayout playerBarContainerLayoutInside = ViewBindings.findChildViewById(rootView, id);
      if (playerBarContainerLayoutInside == null) {
        break missingId;
      }

      id = R.id.playerBarLayout;
      LinearLayout playerBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerBarLayout == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root is used directly. This cast throws
      // ClassCastException for a root that is not a LinearLayout, before radioNameTextView and
      // slideable_player are searched.
      LinearLayout playerBottomSheet = (LinearLayout) rootView;

      id = R.id.radioNameTextView;
      AppCompatTextView radioNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (radioNameTextView == null) {
        break missingId;
      }

      id = R.id.slideable_player;
      // Typed only as View because it is handed to the nested binding rather than stored.
      View slideablePlayer = ViewBindings.findChildViewById(rootView, id);
      if (slideablePlayer == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside slideablePlayer. Whatever it throws is not
      // caught here, so such a failure bypasses the missing-id message below.
      SlideablePlayerBinding binding_slideablePlayer = SlideablePlayerBinding.bind(slideablePlayer);

      // rootView is cast again here, so the rootView and playerBottomSheet fields end up holding
      // the same view.
      return new PlayerBottomSheetBinding((LinearLayout) rootView, LinearMedia, bufferBar,
          favoriteImageView, playImageView, playerBarContainerLayout,
          playerBarContainerLayoutInside, playerBarLayout, playerBottomSheet, radioNameTextView,
          binding_slideablePlayer);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
