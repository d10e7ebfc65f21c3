/*
 * Shows a titleless volume slider that drives either the phone's music stream or a cast device
 * through the injected presenter. onCreate calls the presenter's onCreate, setView and initialize
 * in that order, because initialize draws the bar through the view and the services that onCreate
 * fetches. onResume and onPause are forwarded so that the presenter's cast-session listener is
 * registered only while this screen is in front.
 */
package es.eldafen.radioEsp.presentation.volume;

import android.os.Bundle;
import android.view.Window;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.databinding.ActivityVolumeDialogBinding;

import javax.inject.Inject;

public class VolumeActivity extends AppCompatActivity implements VolumeView {

    private ActivityVolumeDialogBinding binding;

    @Inject
    VolumePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState){
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        ((App) getApplication()).getAppComponent().inject(this);

        binding = ActivityVolumeDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        presenter.onCreate();
        presenter.setView(this);
        presenter.initialize();

        binding.SeekBarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // configureBar's setProgress also triggers this callback, so only user drags are
                // forwarded as volume changes.
                if (fromUser) {
                    presenter.setVolume(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
                // Lifting the finger closes the screen, so a single drag sets the volume and ends
                // the dialog.
                VolumeActivity.this.finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void configureBar(int max, int volume) {
        binding.SeekBarVolume.setMax(max);
        binding.SeekBarVolume.setProgress(volume);
    }
}
