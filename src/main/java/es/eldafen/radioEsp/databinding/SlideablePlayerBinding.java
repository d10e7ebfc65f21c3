/*
 * Wraps a view tree whose root is a RelativeLayout, giving callers a typed field for each of
 * seventeen child views: frame and linear layouts, image views, AppCompat text views and one
 * progress bar. Both inflate overloads build the tree from R.layout.slideable_player and pass its
 * root to bind. bind looks up every child id in a fixed order and stops at the first one it cannot
 * find. Once built, the object only holds view references and has no other state.
 */
package es.eldafen.radioEsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class SlideablePlayerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and is set once by the private constructor, which only bind calls,
   * and only after a non-null lookup. So no field is ever null, and each one points into the tree
   * below rootView.
   */
  @NonNull
  public final FrameLayout alarmLayout;

  @NonNull
  public final LinearLayout delayImageLayout;

  @NonNull
  public final FrameLayout delayLayout;

  @NonNull
  public final AppCompatTextView delayTextView;

  @NonNull
  public final ImageView downImageView;

  @NonNull
  public final LinearLayout extraButtonsLayout;

  @NonNull
  public final AppCompatTextView playerArtistTextView;

  @NonNull
  public final LinearLayout playerControlsLayout;

  @NonNull
  public final ImageView playerFavoriteImageView;

  @NonNull
  public final ImageView playerPlayImageView;

  @NonNull
  public final AppCompatTextView playerTitleTextView;

  @NonNull
  public final ImageView playerVolumeImageView;

  @NonNull
  public final ProgressBar progressBarSlide;

  @NonNull
  public final FrameLayout shareLayout;

  @NonNull
  public final LinearLayout sleepImageLayout;

  @NonNull
  public final FrameLayout sleepLayout;

  @NonNull
  public final AppCompatTextView sleepTextView;

  /**
   * Private, so bind is the only way to get an instance. It stores its arguments as they are,
   * because bind has already checked each one for null.
   */
  private SlideablePlayerBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout alarmLayout,
      @NonNull LinearLayout delayImageLayout, @NonNull FrameLayout delayLayout,
      @NonNull AppCompatTextView delayTextView, @NonNull ImageView downImageView,
      @NonNull LinearLayout extraButtonsLayout, @NonNull AppCompatTextView playerArtistTextView,
      @NonNull LinearLayout playerControlsLayout, @NonNull ImageView playerFavoriteImageView,
      @NonNull ImageView playerPlayImageView, @NonNull AppCompatTextView playerTitleTextView,
      @NonNull ImageView playerVolumeImageView, @NonNull ProgressBar progressBarSlide,
      @NonNull FrameLayout shareLayout, @NonNull LinearLayout sleepImageLayout,
      @NonNull FrameLayout sleepLayout, @NonNull AppCompatTextView sleepTextView) {
    this.rootView = rootView;
    this.alarmLayout = alarmLayout;
    this.delayImageLayout = delayImageLayout;
    this.delayLayout = delayLayout;
    this.delayTextView = delayTextView;
    this.downImageView = downImageView;
    this.extraButtonsLayout = extraButtonsLayout;
    this.playerArtistTextView = playerArtistTextView;
    this.playerControlsLayout = playerControlsLayout;
    this.playerFavoriteImageView = playerFavoriteImageView;
    this.playerPlayImageView = playerPlayImageView;
    this.playerTitleTextView = playerTitleTextView;
    this.playerVolumeImageView = playerVolumeImageView;
    this.progressBarSlide = progressBarSlide;
    this.shareLayout = shareLayout;
    this.sleepImageLayout = sleepImageLayout;
    this.sleepLayout = sleepLayout;
    this.sleepTextView = sleepTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideablePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideablePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root
    // without adding it yet. The addView below does the attaching, so the binding is built the
    // same way in both cases.
    View root = inflater.inflate(R.layout.slideable_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so a layout missing any required id fails the same way whether or
    // not it was attached.
    return bind(root);
  }

  @NonNull
  public static SlideablePlayerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Any null lookup breaks out of this block. The return inside is reached only when all
    // seventeen views are found, so the code after the block is purely the failure path.
    missingId: {
      id = R.id.alarmLayout;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      // The generic result is assigned straight to the declared widget type.
      FrameLayout alarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmLayout == null) {
        break missingId;
      }

      id = R.id.delayImageLayout;
      LinearLayout delayImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (delayImageLayout == null) {
        break missingId;
      }

      id = R.id.delayLayout;
      FrameLayout delayLayout = ViewBindings.findChildViewById(rootView, id);
      if (delayLayout == null) {
        break missingId;
      }

      id = R.id.delayTextView;
      AppCompatTextView delayTextView = ViewBindings.findChildViewById(rootView, id);
      if (delayTextView == null) {
        break missingId;
      }

      id = R.id.downImageView;
      ImageView downImageView = ViewBindings.findChildViewById(rootView, id);
      if (downImageView == null) {
        break missingId;
      }

      id = R.id.extraButtonsLayout;
      LinearLayout extraButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraButtonsLayout == null) {
        break missingId;
      }

      id = R.id.playerArtistTextView;
      AppCompatTextView playerArtistTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerArtistTextView == null) {
        break missingId;
      }

      id = R.id.playerControlsLayout;
      LinearLayout playerControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerControlsLayout == null) {
        break missingId;
      }

      id = R.id.playerFavoriteImageView;
      ImageView playerFavoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerFavoriteImageView == null) {
        break missingId;
      }

      id = R.id.playerPlayImageView;
      ImageView playerPlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerPlayImageView == null) {
        break missingId;
      }

      id = R.id.playerTitleTextView;
      AppCompatTextView playerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerTitleTextView == null) {
        break missingId;
      }

      id = R.id.playerVolumeImageView;
      ImageView playerVolumeImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerVolumeImageView == null) {
        break missingId;
      }

      id = R.id.progressBarSlide;
      ProgressBar progressBarSlide = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSlide == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      FrameLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.sleepImageLayout;
      LinearLayout sleepImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepImageLayout == null) {
        break missingId;
      }

      id = R.id.sleepLayout;
      FrameLayout sleepLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepLayout == null) {
        break missingId;
      }

      id = R.id.sleepTextView;
      AppCompatTextView sleepTextView = ViewBindings.findChildViewById(rootView, id);
      if (sleepTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise a ClassCastException
      // is thrown. The arguments follow the constructor's parameter order exactly.
      return new SlideablePlayerBinding((RelativeLayout) rootView, alarmLayout, delayImageLayout,
          delayLayout, delayTextView, downImageView, extraButtonsLayout, playerArtistTextView,
          playerControlsLayout, playerFavoriteImageView, playerPlayImageView, playerTitleTextView,
          playerVolumeImageView, progressBarSlide, shareLayout, sleepImageLayout, sleepLayout,
          sleepTextView);
    }
    // Example: if delayLayout is absent, id still equals R.id.delayLayout, so getResourceName
    // returns a name of the form "package:id/delayLayout" and the message ends with it. The
    // lookups after the failing one never run, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need not declare or catch it when the layout is well
    // formed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
