/*
 * Binds the dialog_sleep layout: an AppCompatSpinner at SpinnerSleep and a sleepButton, inside a
 * LinearLayout root. inflate builds the tree and calls bind. bind finds the two children in order
 * and then creates the binding. A missing child throws an exception naming that id.
 */
package es.eldafen.radioEsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.eldafen.radioEsp.R;

public final class DialogSleepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatSpinner, so a plain Spinner at this id fails the generic cast.
   */
  @NonNull
  public final AppCompatSpinner SpinnerSleep;

  @NonNull
  public final Button sleepButton;

  private DialogSleepBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner SpinnerSleep, @NonNull Button sleepButton) {
    this.rootView = rootView;
    this.SpinnerSleep = SpinnerSleep;
    this.sleepButton = sleepButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root. A non-null parent is
    // needed when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSleepBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The spinner is looked up before the button. If both are missing, id holds R.id.SpinnerSleep
    // at the break and only the spinner is reported.
    missingId: {
      id = R.id.SpinnerSleep;
      AppCompatSpinner SpinnerSleep = ViewBindings.findChildViewById(rootView, id);
      if (SpinnerSleep == null) {
        break missingId;
      }

      id = R.id.sleepButton;
      Button sleepButton = ViewBindings.findChildViewById(rootView, id);
      if (sleepButton == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout.
      return new DialogSleepBinding((LinearLayout) rootView, SpinnerSleep, sleepButton);
    }
    // getResourceName resolves the failing numeric id to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
