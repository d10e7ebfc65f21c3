/*
 * Binds the activity_volume_dialog layout, which exposes a single SeekBar under the SeekBarVolume
 * id. inflate creates the tree and calls bind. bind finds the SeekBar beneath the root, casts the
 * root to LinearLayout and builds the binding. If the SeekBar is absent, the result is an
 * exception naming that id rather than a null field.
 */
package es.eldafen.radioEsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.eldafen.radioEsp.R;

public final class ActivityVolumeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field name keeps the layout id's capitalization, so it starts with an upper-case letter.
   */
  @NonNull
  public final SeekBar SeekBarVolume;

  private ActivityVolumeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar SeekBarVolume) {
    this.rootView = rootView;
    this.SeekBarVolume = SeekBarVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVolumeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVolumeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root and not the parent. A non-null
    // parent is required only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_volume_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVolumeDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // findChildViewById yields null when no view has this id, which sends control to the throw
      // with id unchanged.
      id = R.id.SeekBarVolume;
      SeekBar SeekBarVolume = ViewBindings.findChildViewById(rootView, id);
      if (SeekBarVolume == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout.
      return new ActivityVolumeDialogBinding((LinearLayout) rootView, SeekBarVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
