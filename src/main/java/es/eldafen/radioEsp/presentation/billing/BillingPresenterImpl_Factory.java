/*
 * Dagger factory for BillingPresenterImpl. create wraps providers for the app, the tracker and the
 * preferences manager. get pulls one value from each and passes them to newInstance, which calls
 * the constructor directly.
 */
package es.eldafen.radioEsp.presentation.billing;

import dagger.internal.Factory;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.util.PreferencesManager;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

public final class BillingPresenterImpl_Factory implements Factory<BillingPresenterImpl> {
  private final Provider<App> appProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public BillingPresenterImpl_Factory(Provider<App> appProvider, Provider<Tracker> trackerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.appProvider = appProvider;
    this.trackerProvider = trackerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public BillingPresenterImpl get() {
    // Each get builds a new presenter with its own billing client, unless a surrounding scope
    // caches the result.
    return newInstance(appProvider.get(), trackerProvider.get(), preferencesManagerProvider.get());
  }

  public static BillingPresenterImpl_Factory create(Provider<App> appProvider,
      Provider<Tracker> trackerProvider, Provider<PreferencesManager> preferencesManagerProvider) {
    return new BillingPresenterImpl_Factory(appProvider, trackerProvider, preferencesManagerProvider);
  }

  /**
   * Static entry point for callers that already hold the three dependencies and need no providers.
   */
  public static BillingPresenterImpl newInstance(App app, Tracker tracker,
      PreferencesManager preferencesManager) {
    return new BillingPresenterImpl(app, tracker, preferencesManager);
  }
}
