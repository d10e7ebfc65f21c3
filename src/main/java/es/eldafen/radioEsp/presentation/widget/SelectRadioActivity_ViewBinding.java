/*
 * Finds the chooser's list container and progress bar in an activity's views and assigns them to
 * its fields, clearing both on unbind. Without a given root view, the window's decor view is
 * searched.
 */
package es.eldafen.radioEsp.presentation.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.eldafen.radioEsp.R;

public class SelectRadioActivity_ViewBinding implements Unbinder {
  private SelectRadioActivity target;

  public SelectRadioActivity_ViewBinding(SelectRadioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectRadioActivity_ViewBinding(SelectRadioActivity target, View source) {
    this.target = target;

    target.listParent = Utils.findRequiredView(source, R.id.widget_chooser_list_parent, "field 'listParent'");
    target.progressBar = Utils.findRequiredView(source, R.id.widget_chooser_progress_bar, "field 'progressBar'");
  }

  @Override
  public void unbind() {
    SelectRadioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind call throw rather than run
    // again.
    this.target = null;

    target.listParent = null;
    target.progressBar = null;
  }
}
