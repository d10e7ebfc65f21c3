/*
 * Supplies the analytics and remote-config objects as singletons: the Tracker wraps the
 * FirebaseAnalytics instance obtained for the App, and remote config is given its fetch settings
 * and defaults before it is returned.
 */
package es.eldafen.radioEsp.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.Module;
import dagger.Provides;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Singleton;

@Module
public class TrackerModule {
    @Provides
    @Singleton
    Tracker provideTracker(FirebaseAnalytics firebaseAnalytics){
        return new Tracker(firebaseAnalytics);
    }

    @Provides
    @Singleton
    FirebaseAnalytics provideFirebaseAnalytics(App application){
        return FirebaseAnalytics.getInstance(application);
    }

    @Provides
    @Singleton
    FirebaseRemoteConfig provideFirebaseRemoteConfig() {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // A fetch made within 600 seconds, ten minutes, of the last successful one is served from
        // the cached values instead of the network.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(600)
                .build();
        // Both setters run asynchronously and their tasks are not awaited, so the instance can be
        // returned before the settings and defaults have been applied.
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        return firebaseRemoteConfig;
    }
}
