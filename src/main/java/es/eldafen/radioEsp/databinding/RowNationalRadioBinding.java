/*
 * Binds the row_national_radio layout into a holder. It keeps the LinearLayout root and four
 * children: the ImageView imageViewLogo, the FrameLayout layoutPlus, and the AppCompatTextViews
 * textViewBitrate and textViewTitle. inflate turns the layout resource into a tree and delegates
 * to bind, which finds the children by id in that order. Binding succeeds only when all four
 * exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package es.eldafen.radioEsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.eldafen.radioEsp.R;

public final class RowNationalRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final FrameLayout layoutPlus;

  @NonNull
  public final AppCompatTextView textViewBitrate;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private RowNationalRadioBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewLogo,
      @NonNull FrameLayout layoutPlus, @NonNull AppCompatTextView textViewBitrate,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
    this.layoutPlus = layoutPlus;
    this.textViewBitrate = textViewBitrate;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNationalRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNationalRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the row root itself is returned. A given parent is
    // used only for its layout params.
    View root = inflater.inflate(R.layout.row_national_radio, parent, false);
    // With attachToParent true and no parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNationalRadioBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to the lookup that failed.
    int id;
    // For example, if imageViewLogo and layoutPlus exist but textViewBitrate is missing, id equals
    // R.id.textViewBitrate at the break, and textViewTitle is not searched.
    missingId: {
      id = R.id.imageViewLogo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.layoutPlus;
      FrameLayout layoutPlus = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlus == null) {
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

      // Cast only after all lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new RowNationalRadioBinding((LinearLayout) rootView, imageViewLogo, layoutPlus,
          textViewBitrate, textViewTitle);
    }
    // The message uses the id's package:type/entry name, taken from the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
