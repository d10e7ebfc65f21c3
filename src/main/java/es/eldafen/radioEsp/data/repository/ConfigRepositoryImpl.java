/*
 * Implements the configuration contract by passing every call straight to the injected remote
 * configuration source, so every value comes from that source.
 */
package es.eldafen.radioEsp.data.repository;

import es.eldafen.radioEsp.data.datasource.local.PreferencesDataSource;
import es.eldafen.radioEsp.data.datasource.network.RemoteConfigDataSource;
import es.eldafen.radioEsp.data.datasource.network.RemoteConfigDataSourceImpl;

import javax.inject.Inject;

public class ConfigRepositoryImpl implements ConfigRepository {

    private RemoteConfigDataSource remoteConfigDataSource;
    private PreferencesDataSource preferencesDataSource;


    @Inject
    public ConfigRepositoryImpl(RemoteConfigDataSource remoteConfigDataSource, PreferencesDataSource preferencesDataSource) {
        this.remoteConfigDataSource = remoteConfigDataSource;
        this.preferencesDataSource = preferencesDataSource;
    }

    /**
     * The outcome is reported through the callback, not a return value, so code that needs loaded
     * values should read them from within or after that callback.
     */
    @Override
    public void waitForLoad(RemoteConfigDataSourceImpl.IsRemoteConfigLoadedCallback callback) {
        remoteConfigDataSource.waitForLoad(callback);
    }

    @Override
    public boolean shouldShowAppOpenAd() {
        return remoteConfigDataSource.shouldShowAppOpenAd();
    }

    @Override
    public String getRatingBeggingTitle() {
        return remoteConfigDataSource.getRatingBeggingTitle();
    }
}
