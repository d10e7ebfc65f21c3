/*
 * Builds a Tracker for the Dagger graph by passing a FirebaseAnalytics instance to
 * TrackerModule.provideTracker. get() asks the provider for FirebaseAnalytics on every call and
 * keeps nothing between calls.
 */
package es.eldafen.radioEsp.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

public final class TrackerModule_ProvideTrackerFactory implements Factory<Tracker> {
    private final TrackerModule module;
    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    public TrackerModule_ProvideTrackerFactory(TrackerModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
        this.module = module;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    }

    @Override
    public Tracker get() {
        return provideTracker(module, firebaseAnalyticsProvider.get());
    }

    public static TrackerModule_ProvideTrackerFactory create(TrackerModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
        return new TrackerModule_ProvideTrackerFactory(module, firebaseAnalyticsProvider);
    }

    /**
     * Static, so the graph can call it with a FirebaseAnalytics it already has. A null returned by
     * the module throws NullPointerException here instead of reaching an injection site.
     */
    public static Tracker provideTracker(TrackerModule instance, FirebaseAnalytics firebaseAnalyticsProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideTracker(firebaseAnalyticsProvider));
    }
}
