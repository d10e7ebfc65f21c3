/*
 * Binds a layout with a FrameLayout root holding three LinearLayouts, an ImageView and a TextView.
 * inflate builds the tree from R.layout.widget_one and passes it to bind. bind resolves the five
 * ids in the order the fields are declared and reports only the first one missing. The field names
 * keep the casing of the layout ids, so LinearPlay and LinearVolume begin with a capital letter
 * while the rest do not.
 */
package es.eldafen.radioEsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.eldafen.radioEsp.R;

public final class WidgetOneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is set once by the private constructor from a non-null lookup in bind, so
   * none is ever null.
   */
  @NonNull
  public final LinearLayout LinearPlay;

  @NonNull
  public final LinearLayout LinearVolume;

  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final LinearLayout linearText;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so bind is the only caller and has already checked every argument for null.
   */
  private WidgetOneBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout LinearPlay,
      @NonNull LinearLayout LinearVolume, @NonNull ImageView imageViewPlay,
      @NonNull LinearLayout linearText, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.LinearPlay = LinearPlay;
    this.LinearVolume = LinearVolume;
    this.imageViewPlay = imageViewPlay;
    this.linearText = linearText;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent.
    // addView below attaches only when asked.
    View root = inflater.inflate(R.layout.widget_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOneBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last value survives a break.
    int id;
    // The return inside this block runs only after all five lookups succeed. Any null result
    // breaks out to the error path.
    missingId: {
      // The lookup order decides which id is reported: if both LinearVolume and textTitle are
      // absent, only LinearVolume is named, because the search stops there.
      id = R.id.LinearPlay;
      LinearLayout LinearPlay = ViewBindings.findChildViewById(rootView, id);
      if (LinearPlay == null) {
        break missingId;
      }

      id = R.id.LinearVolume;
      LinearLayout LinearVolume = ViewBindings.findChildViewById(rootView, id);
      if (LinearVolume == null) {
        break missingId;
      }

      id = R.id.imageViewPlay;
      ImageView imageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlay == null) {
        break missingId;
      }

      id = R.id.linearText;
      LinearLayout linearText = ViewBindings.findChildViewById(rootView, id);
      if (linearText == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, otherwise a ClassCastException is
      // thrown.
      return new WidgetOneBinding((FrameLayout) rootView, LinearPlay, LinearVolume, imageViewPlay,
          linearText, textTitle);
    }
    // getResourceName turns the failing id into a name of the form "package:id/entry", for example
    // ending in "id/textTitle", and that name is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
