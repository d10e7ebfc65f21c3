/*
 * Exposes remote flags for the app-open ad and the rating prompt title, plus a hook that runs a
 * callback once the first fetch settles.
 */
package es.eldafen.radioEsp.data.datasource.network;

public interface RemoteConfigDataSource {

    boolean shouldShowAppOpenAd();
    String getRatingBeggingTitle();
    void waitForLoad(RemoteConfigDataSourceImpl.IsRemoteConfigLoadedCallback isRemoteConfigLoadedCallback);
}
