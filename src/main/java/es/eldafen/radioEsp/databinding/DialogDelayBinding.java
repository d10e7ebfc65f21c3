/*
 * Binds the dialog_delay layout: a ButtonDelay button and an EditText under the numberPicker id,
 * inside a LinearLayout root. inflate builds the tree and calls bind. bind finds both children in
 * order and wraps them. A missing child throws an exception naming it.
 */
package es.eldafen.radioEsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.eldafen.radioEsp.R;

public final class DialogDelayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonDelay;

  /**
   * Typed as EditText, so the view at numberPicker must be an EditText or a subclass.
   */
  @NonNull
  public final EditText numberPicker;

  private DialogDelayBinding(@NonNull LinearLayout rootView, @NonNull Button ButtonDelay,
      @NonNull EditText numberPicker) {
    this.rootView = rootView;
    this.ButtonDelay = ButtonDelay;
    this.numberPicker = numberPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated root. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // ButtonDelay is checked first. If both children are missing, id holds R.id.ButtonDelay at the
    // break, so only ButtonDelay is reported.
    missingId: {
      id = R.id.ButtonDelay;
      Button ButtonDelay = ViewBindings.findChildViewById(rootView, id);
      if (ButtonDelay == null) {
        break missingId;
      }

      id = R.id.numberPicker;
      // A view at this id that is not an EditText fails the generic cast with ClassCastException
      // rather than yielding null.
      EditText numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogDelayBinding((LinearLayout) rootView, ButtonDelay, numberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
