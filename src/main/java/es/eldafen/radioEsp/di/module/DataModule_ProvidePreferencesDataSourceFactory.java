/*
 * Resolves PreferencesDataSource to the PreferencesDataSourceImpl taken from the injected
 * provider, which DataModule.providePreferencesDataSource hands back unchanged. A null from the
 * module method raises a NullPointerException through checkNotNullFromProvides.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.data.datasource.local.PreferencesDataSource;
import es.eldafen.radioEsp.data.datasource.local.PreferencesDataSourceImpl;

import javax.inject.Provider;

public final class DataModule_ProvidePreferencesDataSourceFactory implements Factory<PreferencesDataSource> {
  private final DataModule module;

  private final Provider<PreferencesDataSourceImpl> preferencesDataSourceProvider;

  public DataModule_ProvidePreferencesDataSourceFactory(DataModule module,
      Provider<PreferencesDataSourceImpl> preferencesDataSourceProvider) {
    this.module = module;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  /**
   * Each call pulls an implementation from the provider and then exposes it as the interface type,
   * so this class itself caches nothing.
   */
  @Override
  public PreferencesDataSource get() {
    return providePreferencesDataSource(module, preferencesDataSourceProvider.get());
  }

  public static DataModule_ProvidePreferencesDataSourceFactory create(DataModule module,
      Provider<PreferencesDataSourceImpl> preferencesDataSourceProvider) {
    return new DataModule_ProvidePreferencesDataSourceFactory(module, preferencesDataSourceProvider);
  }

  /**
   * This static entry point can be used without a factory instance, for example when the module
   * method is called directly with an implementation already at hand.
   */
  public static PreferencesDataSource providePreferencesDataSource(DataModule instance,
      PreferencesDataSourceImpl prefsDS) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesDataSource(prefsDS));
  }
}
