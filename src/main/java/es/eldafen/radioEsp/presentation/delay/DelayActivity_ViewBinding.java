/*
 * Binds DelayActivity's numberPicker view into its delayEditText field as an EditText, and sends
 * clicks on ButtonDelay to onDelayButtonClick through a debouncing listener. unbind clears both
 * the field and the listener and may run only once.
 */
package es.eldafen.radioEsp.presentation.delay;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.eldafen.radioEsp.R;

public class DelayActivity_ViewBinding implements Unbinder {
  private DelayActivity target;

  private View view7f0a0004;

  @UiThread
  public DelayActivity_ViewBinding(DelayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelayActivity_ViewBinding(final DelayActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText.
    target.delayEditText = Utils.findRequiredViewAsType(source, R.id.numberPicker, "field 'delayEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ButtonDelay, "method 'onDelayButtonClick'");
    view7f0a0004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDelayButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so this binding drops its reference before the activity's field is
    // cleared. A later unbind then throws.
    DelayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's field so it no longer holds the view after unbinding.
    target.delayEditText = null;

    view7f0a0004.setOnClickListener(null);
    view7f0a0004 = null;
  }
}
