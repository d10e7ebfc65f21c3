/*
 * Binds a row layout with a LinearLayout root and one TextView, found by the app's own R.id.text1.
 * inflate builds the row from R.layout.widget_dialog_choose_row and passes it to bind. bind looks
 * the TextView up below the root and throws if it is absent.
 */
package es.eldafen.radioEsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.eldafen.radioEsp.R;

public final class WidgetDialogChooseRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found below the root, never the root itself, and never null once construction
   * succeeds.
   */
  @NonNull
  public final TextView text1;

  private WidgetDialogChooseRowBinding(@NonNull LinearLayout rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDialogChooseRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDialogChooseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_dialog_choose_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDialogChooseRowBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the failure path can name it.
    int id;
    missingId: {
      // This is the app's R.id.text1, so a view tagged with the framework id android.R.id.text1
      // would not satisfy this lookup unless the two ids matched.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout.
      return new WidgetDialogChooseRowBinding((LinearLayout) rootView, text1);
    }
    // Example: with the TextView missing, the message becomes "Missing required view with ID: "
    // followed by a name ending in "id/text1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
