/*
 * Shows the billing dialog, injects its presenter, and registers itself as that presenter's view.
 * The billing button starts the in-app purchase. When the presenter reports that premium was
 * bought, the screen shows a thanks toast, returns RESULT_OK and closes.
 */
package es.eldafen.radioEsp.presentation.billing;

import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.databinding.DialogBillingBinding;

import javax.inject.Inject;

public class BillingActivity extends AppCompatActivity implements BillingView {

    @Inject
    BillingPresenter presenter;

    private DialogBillingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // AppCompat rejects a window feature request made after the content view is set, so this
        // comes before super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        ((App) getApplication()).getAppComponent().inject(this);

        binding = DialogBillingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The presenter casts its view to Activity to launch the purchase flow, so the view must
        // be set before the button can be clicked.
        presenter.setView(this);

        setOnClickListeners();
    }

    private void setOnClickListeners() {
        binding.ButtonBilling.setOnClickListener(view -> presenter.openInAppBilling());
    }

    @Override
    public void onPremiumBought() {
        Toast.makeText(this, R.string.billing_ok_thanks, Toast.LENGTH_LONG).show();
        setResult(RESULT_OK);
        finish();
    }

}
