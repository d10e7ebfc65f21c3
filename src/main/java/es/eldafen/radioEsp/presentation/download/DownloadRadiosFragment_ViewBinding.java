/*
 * Looks up a progress bar, a text view and a button in an inflated view and stores them in a
 * DownloadRadiosFragment's fields. Debounced clicks on the button go to the fragment's
 * tryDownloadingRadiosListAgain, and unbind later clears those fields and the listener.
 */
package es.eldafen.radioEsp.presentation.download;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.eldafen.radioEsp.R;

/**
 * Each lookup in the constructor throws if the id is missing or the view has another class, and
 * the message names the field.
 */
public class DownloadRadiosFragment_ViewBinding implements Unbinder {
  private DownloadRadiosFragment target;

  /**
   * Kept so unbind can remove the click listener, whose anonymous class holds the fragment.
   */
  private View downloadButtonClickable;

  public DownloadRadiosFragment_ViewBinding(final DownloadRadiosFragment target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.download_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.download_text_view, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.download_button, "field 'button' and method 'tryDownloadingRadiosListAgain'");
    target.button = Utils.castView(view, R.id.download_button, "field 'button'", Button.class);
    downloadButtonClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tryDownloadingRadiosListAgain();
      }
    });
  }

  @Override
  public void unbind() {
    DownloadRadiosFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching cleared
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.textView = null;
    target.button = null;

    downloadButtonClickable.setOnClickListener(null);
    downloadButtonClickable = null;
  }
}
