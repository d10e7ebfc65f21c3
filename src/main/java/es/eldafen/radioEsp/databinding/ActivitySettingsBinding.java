/*
 * Binds the activity_settings layout, whose single required child is the settingsContent
 * container. inflate creates the views and calls bind. bind finds the child by id, casts the root
 * to LinearLayout and builds the binding. A missing child stops binding with an exception naming
 * its id.
 */
package es.eldafen.radioEsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.eldafen.radioEsp.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout settingsContent;

  /**
   * Private, so a binding exists only after bind has found settingsContent.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout settingsContent) {
    this.rootView = rootView;
    this.settingsContent = settingsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. Attaching
    // happens afterward, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // There is one lookup, so if settingsContent is absent, id still holds R.id.settingsContent
    // when the break reaches the throw below.
    missingId: {
      id = R.id.settingsContent;
      LinearLayout settingsContent = ViewBindings.findChildViewById(rootView, id);
      if (settingsContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySettingsBinding((LinearLayout) rootView, settingsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
