/*
 * Supplies FirebaseRemoteConfig by calling TrackerModule.provideFirebaseRemoteConfig, which takes
 * no inputs, so this factory holds only the module and no providers.
 */
package es.eldafen.radioEsp.di.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackerModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
    private final TrackerModule module;

    public TrackerModule_ProvideFirebaseRemoteConfigFactory(TrackerModule module) {
        this.module = module;
    }

    @Override
    public FirebaseRemoteConfig get() {
        // Every call reruns the module method, which applies the fetch settings and defaults
        // again; reusing one configured object depends on caching outside this class.
        return provideFirebaseRemoteConfig(module);
    }

    public static TrackerModule_ProvideFirebaseRemoteConfigFactory create(TrackerModule module) {
        return new TrackerModule_ProvideFirebaseRemoteConfigFactory(module);
    }

    public static FirebaseRemoteConfig provideFirebaseRemoteConfig(TrackerModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideFirebaseRemoteConfig());
    }

}
