/*
 * Binds the dialog_billing layout, whose one required child is the ButtonBilling button inside a
 * LinearLayout root. inflate creates the views and passes the root to bind. bind finds the button
 * by id or throws with that id's resource name, then builds the binding around the root.
 */
package es.eldafen.radioEsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.eldafen.radioEsp.R;

public final class DialogBillingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonBilling;

  /**
   * Private constructor, so a binding is produced only by bind after the button was found.
   */
  private DialogBillingBinding(@NonNull LinearLayout rootView, @NonNull Button ButtonBilling) {
    this.rootView = rootView;
    this.ButtonBilling = ButtonBilling;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root. attachToParent true needs a
    // non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.dialog_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // This is the only required child, so it is the only id the exception below can name.
      id = R.id.ButtonBilling;
      Button ButtonBilling = ViewBindings.findChildViewById(rootView, id);
      if (ButtonBilling == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DialogBillingBinding((LinearLayout) rootView, ButtonBilling);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
