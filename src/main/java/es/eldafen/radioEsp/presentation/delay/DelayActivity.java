/*
 * Screen that asks for a delay, passes the typed text to an injected presenter and returns the
 * number it gets back to its caller as an activity result. Injection and setView run before the
 * button listener is set, so every click reaches a presenter that already holds this view.
 */
package es.eldafen.radioEsp.presentation.delay;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.databinding.DialogDelayBinding;

import javax.inject.Inject;

public class DelayActivity extends AppCompatActivity implements DelayView {

    public static final String TAG = "DelayActivity";

    @Inject
    DelayPresenter presenter;

    private DialogDelayBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before super.onCreate and before any content is
        // set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        ((App) getApplication()).getAppComponent().inject(this);

        binding = DialogDelayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        presenter.setView(this);

        setOnClickListeners();
    }

    private void setOnClickListeners() {
        binding.ButtonDelay.setOnClickListener(view ->
                presenter.onDelayChosen(binding.numberPicker.getText().toString())
        );
    }

    @Override
    public void setDelayAndFinish(int delay) {
        Intent returnIntent = new Intent();
        // Callers read the delay back under the same TAG key.
        returnIntent.putExtra(TAG, delay);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

}
