/*
 * Holds an injected SharedPreferences instance for preference access and adds no methods to its
 * interface.
 */
package es.eldafen.radioEsp.data.datasource.local;

import android.content.SharedPreferences;

import javax.inject.Inject;

public class PreferencesDataSourceImpl implements PreferencesDataSource {

    private SharedPreferences sharedPreferences;

    @Inject
    public PreferencesDataSourceImpl(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
