/*
 * Builds a PreferencesManager from the App instance. get() reads App from its provider and passes
 * it to DataModule.providePreferencesManager, which constructs a new manager. A null return raises
 * a NullPointerException.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.util.PreferencesManager;

import javax.inject.Provider;

public final class DataModule_ProvidePreferencesManagerFactory implements Factory<PreferencesManager> {
  private final DataModule module;

  /**
   * The App comes from a provider, so it is resolved only when get() runs, not when the factory is
   * created.
   */
  private final Provider<App> appProvider;

  public DataModule_ProvidePreferencesManagerFactory(DataModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public PreferencesManager get() {
    return providePreferencesManager(module, appProvider.get());
  }

  public static DataModule_ProvidePreferencesManagerFactory create(DataModule module,
      Provider<App> appProvider) {
    return new DataModule_ProvidePreferencesManagerFactory(module, appProvider);
  }

  public static PreferencesManager providePreferencesManager(DataModule instance, App app) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesManager(app));
  }
}
