/*
 * Binds the dialog_premium_or_consent layout: a free button, a paid button and a close ImageView,
 * inside a LinearLayout root. inflate creates the tree and calls bind. bind looks up the three
 * children in order and builds the binding only when all exist. The first one missing ends binding
 * with an exception naming its id.
 */
package es.eldafen.radioEsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.eldafen.radioEsp.R;

public final class DialogPremiumOrConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonBillingFree;

  @NonNull
  public final Button ButtonBillingPaid;

  /**
   * Typed as ImageView, so the view at ImageViewClose must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView ImageViewClose;

  private DialogPremiumOrConsentBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonBillingFree, @NonNull Button ButtonBillingPaid,
      @NonNull ImageView ImageViewClose) {
    this.rootView = rootView;
    this.ButtonBillingFree = ButtonBillingFree;
    this.ButtonBillingPaid = ButtonBillingPaid;
    this.ImageViewClose = ImageViewClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPremiumOrConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremiumOrConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root and not the parent. Attaching
    // afterward requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_premium_or_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremiumOrConsentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Order is ButtonBillingFree, ButtonBillingPaid, ImageViewClose. For example, if only
    // ImageViewClose is absent, both buttons are found first and id holds R.id.ImageViewClose when
    // the break runs.
    missingId: {
      id = R.id.ButtonBillingFree;
      Button ButtonBillingFree = ViewBindings.findChildViewById(rootView, id);
      if (ButtonBillingFree == null) {
        break missingId;
      }

      id = R.id.ButtonBillingPaid;
      Button ButtonBillingPaid = ViewBindings.findChildViewById(rootView, id);
      if (ButtonBillingPaid == null) {
        break missingId;
      }

      id = R.id.ImageViewClose;
      ImageView ImageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogPremiumOrConsentBinding((LinearLayout) rootView, ButtonBillingFree, ButtonBillingPaid, ImageViewClose);
    }
    // Reached only via a break, and id is the last id assigned before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
