/*
 * Connects BillingActivity's ButtonBilling view to its onButtonClick method through a debouncing
 * click listener, and unbind detaches that listener again.
 */
package es.eldafen.radioEsp.presentation.billing;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.eldafen.radioEsp.R;

public class BillingActivity_ViewBinding implements Unbinder {
  private BillingActivity target;

  private View view7f0a0003;

  @UiThread
  public BillingActivity_ViewBinding(BillingActivity target) {
    // Uses the window's decor view as the search root, so the lookup covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillingActivity_ViewBinding(final BillingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the quoted text only names the method in that error message.
    view = Utils.findRequiredView(source, R.id.ButtonBilling, "method 'onButtonClick'");
    view7f0a0003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0003.setOnClickListener(null);
    view7f0a0003 = null;
  }
}
