/*
 * Looks up the volume seek bar in an activity's views, stores it in the activity's field and
 * clears it on unbind. Without a given root view, the window's decor view is searched.
 */
package es.eldafen.radioEsp.presentation.volume;

import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.eldafen.radioEsp.R;

public class VolumeActivity_ViewBinding implements Unbinder {
  private VolumeActivity target;

  public VolumeActivity_ViewBinding(VolumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VolumeActivity_ViewBinding(VolumeActivity target, View source) {
    this.target = target;

    target.seekBarVolume = Utils.findRequiredViewAsType(source, R.id.SeekBarVolume, "field 'seekBarVolume'", SeekBar.class);
  }

  @Override
  public void unbind() {
    VolumeActivity target = this.target;
    // A second unbind finds target already null and throws here, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekBarVolume = null;
  }
}
