/*
 * Obtains FirebaseAnalytics for injection by taking the App from its provider and passing it to
 * TrackerModule.provideFirebaseAnalytics, which asks FirebaseAnalytics for its instance for that
 * application. The result is checked for null before get() returns it, and the static method
 * offers the same call to code that already holds an App.
 */
package es.eldafen.radioEsp.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.App;

import javax.inject.Provider;

public final class TrackerModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
    private final TrackerModule module;
    private final Provider<App> appProvider;

    public TrackerModule_ProvideFirebaseAnalyticsFactory(TrackerModule module, Provider<App> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public FirebaseAnalytics get() {
        return provideFirebaseAnalytics(module, appProvider.get());
    }

    public static TrackerModule_ProvideFirebaseAnalyticsFactory create(TrackerModule module, Provider<App> appProvider) {
        return new TrackerModule_ProvideFirebaseAnalyticsFactory(module, appProvider);
    }

    public static FirebaseAnalytics provideFirebaseAnalytics(TrackerModule module, App application) {
        return Preconditions.checkNotNullFromProvides(module.provideFirebaseAnalytics(application));
    }

}
