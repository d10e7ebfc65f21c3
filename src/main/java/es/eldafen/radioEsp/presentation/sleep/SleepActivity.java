/*
 * Shows a titleless dialog-like screen with a spinner of sleep durations and a button, and talks
 * to the injected presenter through SleepView. Binding the presenter first makes it call
 * setSpinnerPosition, so the saved position is in the field before the spinner is filled. Pressing
 * the button passes the spinner position to the presenter. The presenter answers with
 * setSleepAndFinish, which returns the timeout to the caller as a result extra keyed by TAG.
 */
package es.eldafen.radioEsp.presentation.sleep;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.databinding.DialogSleepBinding;

import javax.inject.Inject;

/**
 *  Sleep stop spinner
 */
public class SleepActivity extends AppCompatActivity implements SleepView {

    public static final String TAG = "SleepActivity";
    public final static String SLEEPING_EXTRA = "sleeping";

    private DialogSleepBinding binding;

    @Inject
    SleepPresenter presenter;

    /**
     * Holds the last saved spinner position that the presenter supplies; it stays 0 if none is
     * given.
     */
    private int position = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before super.onCreate and setContentView, or the
        // framework rejects it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        ((App) getApplication()).getAppComponent().inject(this);

        binding = DialogSleepBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        presenter.setView(this, this);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.sleeps, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.SpinnerSleep.setAdapter(adapter);
        binding.SpinnerSleep.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Position 0 is the entry that switches sleep off, so the button reads deactivate
                // there and activate for every real duration.
                if (pos > 0) {
                    binding.sleepButton.setText(R.string.activate);

                } else {
                    binding.sleepButton.setText(R.string.deactivate);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // The saved duration is preselected only when the caller says no sleep is running;
        // otherwise the spinner stays at position 0 and the button offers deactivation.
        if (getIntent() != null && !getIntent().getBooleanExtra(SLEEPING_EXTRA, false)) {
            binding.SpinnerSleep.setSelection(position, false);
        }

        setOnClickListeners();
    }

    private void setOnClickListeners()
    {
        binding.sleepButton.setOnClickListener(view -> {
            presenter.sleepSelected(binding.SpinnerSleep.getSelectedItemPosition());
        });
    }

    @Override
    public void setSpinnerPosition(int position) {
        this.position = position;
    }

    @Override
    public void setSleepAndFinish(int timeoutSeconds) {
        Intent intent = new Intent();
        // The extra holds seconds, or -1 when position 0 was chosen or the position had no mapped
        // value.
        intent.putExtra(SleepActivity.TAG, timeoutSeconds);
        setResult(RESULT_OK, intent);

        finish();
    }
}
