/*
 * Builds the settings screen from an XML preference resource, fills the version row's summary, and
 * wires the revoke-consent row so that a tap clears the stored consent and then ends the whole
 * process.
 */
package es.eldafen.radioEsp.presentation.settings;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import es.eldafen.radioEsp.BuildConfig;
import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.util.PreferencesManager;

public class SettingsFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.settings, rootKey);

        // findPreference returns null when the key is missing from the resource, so these keys
        // must match the entries in the settings XML.
        Preference preferenceVersion = findPreference("app_version");
        // The version text is the build's version name after the app name, not read from the
        // installed package.
        preferenceVersion.setSummary(getString(R.string.app_name) + " " + BuildConfig.VERSION_NAME);

        Preference preferenceRevokePrivacyPolicy = findPreference("revoke_privacy_policy");
        preferenceRevokePrivacyPolicy.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                new PreferencesManager(getActivity()).revokeGdprConsent();
                
                // System.exit ends the process here, so the return below is never reached in
                // practice.
                System.exit(0);
                return true;
            }
        });
    }

}
