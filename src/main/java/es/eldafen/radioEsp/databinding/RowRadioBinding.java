/*
 * Binds the row_radio layout. Its RelativeLayout root and the two AppCompatTextViews beneath it,
 * textViewBitrate and textViewTitle, are kept in one holder. inflate builds the row and calls
 * bind. bind works on any view inflated from the same layout and throws when either text view is
 * absent.
 */
package es.eldafen.radioEsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.eldafen.radioEsp.R;

public final class RowRadioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView textViewBitrate;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Private; bind calls it only after both text views were found.
   */
  private RowRadioBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView textViewBitrate, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.textViewBitrate = textViewBitrate;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The attach flag stays false, so the row root is returned and the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.row_radio, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRadioBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to the lookup that failed.
    int id;
    // The bitrate view is checked first. If both text views are missing, only R.id.textViewBitrate
    // is reported.
    missingId: {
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

      // Throws ClassCastException when the layout root is not a RelativeLayout.
      return new RowRadioBinding((RelativeLayout) rootView, textViewBitrate, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
