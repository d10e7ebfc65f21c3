/*
 * Contract for remote configuration: wait for loading, then read the app-open ad flag and rating
 * title.
 */
package es.eldafen.radioEsp.data.repository;

import es.eldafen.radioEsp.data.datasource.network.RemoteConfigDataSourceImpl;

public interface ConfigRepository {

    void waitForLoad(RemoteConfigDataSourceImpl.IsRemoteConfigLoadedCallback callback);
    boolean shouldShowAppOpenAd();
    String getRatingBeggingTitle();
}
