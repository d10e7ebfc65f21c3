/*
 * Dialog that offers a free consent path or a paid premium purchase, and returns the choice to its
 * caller as an int extra keyed "PremiumOrConsentActivity". The free button returns
 * OPTION_SHOW_CONSENT, a confirmed purchase returns OPTION_PREMIUM_BOUGHT, and the close icon
 * finishes without setting a result. The purchase itself runs through the injected presenter, with
 * this activity as its view.
 */
package es.eldafen.radioEsp.presentation.billing;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.databinding.DialogPremiumOrConsentBinding;

import javax.inject.Inject;

public class PremiumOrConsentActivity extends AppCompatActivity implements BillingView {

	/**
	 * Values stored under the "PremiumOrConsentActivity" extra, which callers read from the
	 * returned intent.
	 */
	public static final int OPTION_SHOW_CONSENT = 1;
	public static final int OPTION_PREMIUM_BOUGHT = 2;
	public static final int OPTION_CLOSE = 3;
	public static final String TAG = "PremiumOrConsentActivity";

	private DialogPremiumOrConsentBinding binding;

	@Inject
	BillingPresenter presenter;

	/**
	 * Becomes true whenever the activity is recreated from saved state, because
	 * onSaveInstanceState always stores true.
	 */
	private boolean rotating = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);

		if (savedInstanceState != null) {
			rotating = savedInstanceState.getBoolean("rotating");
			savedInstanceState.remove("rotating");
		}

		// A recreated dialog, for example after a rotation, closes at once with OPTION_CLOSE
		// instead of being redrawn. The rest of onCreate still runs after finish, so the views and
		// presenter are still set up.
		if (rotating) {
			Intent returnIntent = new Intent();
			returnIntent.putExtra("PremiumOrConsentActivity", OPTION_CLOSE);
			setResult(RESULT_OK, returnIntent);
			finish();
		}

		((App) getApplication()).getAppComponent().inject(this);

		binding = DialogPremiumOrConsentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        presenter.setView(this);

		setOnClickListeners();
	}

	@Override
	protected void onSaveInstanceState(Bundle saveInstanceState) {
		super.onSaveInstanceState(saveInstanceState);
		// Stored on every save, so any restore, not only a rotation, counts as rotating.
		saveInstanceState.putBoolean("rotating", true);
	}

	private void setOnClickListeners() {
		binding.ButtonBillingFree.setOnClickListener(view -> {
			Intent returnIntent = new Intent();
			returnIntent.putExtra("PremiumOrConsentActivity", OPTION_SHOW_CONSENT);
			setResult(RESULT_OK, returnIntent);
			finish();
		});

		binding.ButtonBillingPaid.setOnClickListener(view -> presenter.openInAppBilling());

		// Finishing without setResult leaves the result at RESULT_CANCELED with no intent.
		binding.ImageViewClose.setOnClickListener(view -> finish());
	}

	@Override
	public void onPremiumBought() {
		Toast.makeText(this, R.string.billing_ok_thanks, Toast.LENGTH_LONG).show();

		Intent returnIntent = new Intent();
		returnIntent.putExtra("PremiumOrConsentActivity", OPTION_PREMIUM_BOUGHT);
		setResult(RESULT_OK, returnIntent);
		finish();
	}

}
