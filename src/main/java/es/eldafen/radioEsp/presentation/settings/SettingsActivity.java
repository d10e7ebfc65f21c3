/*
 * Inflates the settings layout and places the settings fragment into its content container the
 * first time the screen is created.
 */
package es.eldafen.radioEsp.presentation.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.databinding.ActivitySettingsBinding;

/**
 * Shows {@link SettingsFragment} in the settings content.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivitySettingsBinding binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // When the screen is recreated, the fragment manager restores the existing fragment with
        // its state, and replacing it again would throw that state away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settingsContent, new SettingsFragment())
                    .commit();
        }
    }
}
