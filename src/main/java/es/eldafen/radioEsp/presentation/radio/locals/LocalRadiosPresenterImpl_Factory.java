/*
 * Dagger factory for LocalRadiosPresenterImpl. Each get reads the App from its provider and builds
 * a new presenter with it. The static create and newInstance methods build the factory or a
 * presenter without needing an existing factory.
 */
package es.eldafen.radioEsp.presentation.radio.locals;

import dagger.internal.Factory;

import es.eldafen.radioEsp.App;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalRadiosPresenterImpl_Factory implements Factory<LocalRadiosPresenterImpl> {
  private final Provider<App> appProvider;

  public LocalRadiosPresenterImpl_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public LocalRadiosPresenterImpl get() {
    return newInstance(appProvider.get());
  }

  public static LocalRadiosPresenterImpl_Factory create(Provider<App> appProvider) {
    return new LocalRadiosPresenterImpl_Factory(appProvider);
  }

  public static LocalRadiosPresenterImpl newInstance(App app) {
    return new LocalRadiosPresenterImpl(app);
  }
}
