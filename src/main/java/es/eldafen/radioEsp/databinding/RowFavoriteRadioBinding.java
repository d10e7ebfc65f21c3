/*
 * Gives typed access to the row_favorite_radio layout. Its FrameLayout root has, beneath it, a
 * LinearLayout container, a FrameLayout dragHandleView, and two AppCompatTextViews,
 * textViewBitrate and textViewTitle. inflate builds a row from the layout resource and passes its
 * root to bind. bind can also be used alone on a row view inflated from the same layout. Every
 * child must be present, so a holder never contains a null view.
 */
package es.eldafen.radioEsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.eldafen.radioEsp.R;

public final class RowFavoriteRadioBinding implements ViewBinding {
  /**
   * The root is typed as FrameLayout so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout dragHandleView;

  @NonNull
  public final AppCompatTextView textViewBitrate;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Only bind creates instances, after checking each of the four children.
   */
  private RowFavoriteRadioBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
      @NonNull FrameLayout dragHandleView, @NonNull AppCompatTextView textViewBitrate,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.container = container;
    this.dragHandleView = dragHandleView;
    this.textViewBitrate = textViewBitrate;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFavoriteRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFavoriteRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false as its attach flag, so it returns the row's own root. Any parent
    // passed in only shapes that root's layout params.
    View root = inflater.inflate(R.layout.row_favorite_radio, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFavoriteRadioBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to the lookup that failed.
    int id;
    // The first missing id wins. For example, with container present and dragHandleView absent, id
    // is left as R.id.dragHandleView, and both text views are never searched.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dragHandleView;
      FrameLayout dragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (dragHandleView == null) {
        break missingId;
      }

      id = R.id.textViewBitrate;
      AppCompatTextView textViewBitrate = ViewBindings.findChildViewById(rootView, id);
      if (textViewBitrate == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // This cast requires the layout root to be a FrameLayout; otherwise it throws
      // ClassCastException once all lookups pass.
      return new RowFavoriteRadioBinding((FrameLayout) rootView, container, dragHandleView,
          textViewBitrate, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
