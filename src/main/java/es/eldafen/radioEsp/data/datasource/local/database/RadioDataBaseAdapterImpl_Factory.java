/*
 * Builds RadioDataBaseAdapterImpl instances for the dependency-injection graph. get takes an App
 * from the held provider and passes it to newInstance, so each call constructs a new adapter with
 * its own database helper.
 */
package es.eldafen.radioEsp.data.datasource.local.database;

import dagger.internal.Factory;

import es.eldafen.radioEsp.App;

import javax.inject.Provider;

public final class RadioDataBaseAdapterImpl_Factory implements Factory<RadioDataBaseAdapterImpl> {
  private final Provider<App> appProvider;

  public RadioDataBaseAdapterImpl_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public RadioDataBaseAdapterImpl get() {
    return newInstance(appProvider.get());
  }

  public static RadioDataBaseAdapterImpl_Factory create(Provider<App> appProvider) {
    return new RadioDataBaseAdapterImpl_Factory(appProvider);
  }

  public static RadioDataBaseAdapterImpl newInstance(App app) {
    return new RadioDataBaseAdapterImpl(app);
  }
}
