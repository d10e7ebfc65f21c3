/*
 * Binds a layout with a FrameLayout root holding a TextView, a ListView, a LinearLayout and a
 * ProgressBar. Two of the four ids come from the framework's android.R and two from the app's R
 * class, so the layout must declare both kinds. inflate builds the tree from
 * R.layout.widget_dialog_choose and passes it to bind. bind resolves the four views in order and
 * throws on the first one it cannot find.
 */
package es.eldafen.radioEsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.eldafen.radioEsp.R;

public final class WidgetDialogChooseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the framework id android.R.id.empty rather than an app id, like list below.
   */
  @NonNull
  public final TextView empty;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout widgetChooserListParent;

  @NonNull
  public final ProgressBar widgetChooserProgressBar;

  private WidgetDialogChooseBinding(@NonNull FrameLayout rootView, @NonNull TextView empty,
      @NonNull ListView list, @NonNull LinearLayout widgetChooserListParent,
      @NonNull ProgressBar widgetChooserProgressBar) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.widgetChooserListParent = widgetChooserListParent;
    this.widgetChooserProgressBar = widgetChooserProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDialogChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDialogChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_dialog_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDialogChooseBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failure path knows which lookup broke out.
    int id;
    // The return inside this block runs only after all four lookups succeed. Any null lookup jumps
    // to the error code after it.
    missingId: {
      // A framework id, so the layout must use the android namespace for this view.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.widget_chooser_list_parent;
      LinearLayout widgetChooserListParent = ViewBindings.findChildViewById(rootView, id);
      if (widgetChooserListParent == null) {
        break missingId;
      }

      id = R.id.widget_chooser_progress_bar;
      ProgressBar widgetChooserProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (widgetChooserProgressBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new WidgetDialogChooseBinding((FrameLayout) rootView, empty, list,
          widgetChooserListParent, widgetChooserProgressBar);
    }
    // Example: if the ListView is absent, id holds android.R.id.list, getResourceName yields
    // "android:id/list", and the message ends with that. The two app ids after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
