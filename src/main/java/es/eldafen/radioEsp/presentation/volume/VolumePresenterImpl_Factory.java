/*
 * Dagger factory for VolumePresenterImpl that takes the App from its provider on each get call and
 * builds a new presenter every time.
 */
package es.eldafen.radioEsp.presentation.volume;

import dagger.internal.Factory;

import es.eldafen.radioEsp.App;

import javax.inject.Provider;

public final class VolumePresenterImpl_Factory implements Factory<VolumePresenterImpl> {
  private final Provider<App> appProvider;

  public VolumePresenterImpl_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public VolumePresenterImpl get() {
    return newInstance(appProvider.get());
  }

  public static VolumePresenterImpl_Factory create(Provider<App> appProvider) {
    return new VolumePresenterImpl_Factory(appProvider);
  }

  /**
   * Static path for callers that already hold the App and need no provider.
   */
  public static VolumePresenterImpl newInstance(App app) {
    return new VolumePresenterImpl(app);
  }
}
