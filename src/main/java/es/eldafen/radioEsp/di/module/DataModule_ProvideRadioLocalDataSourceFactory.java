/*
 * Resolves RadioLocalDataSource to a RadioLocalDataSourceImpl. get() takes the implementation from
 * its provider, and DataModule.provideRadioLocalDataSource returns it as the interface type.
 * checkNotNullFromProvides turns a null into a NullPointerException.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.data.datasource.local.RadioLocalDataSource;
import es.eldafen.radioEsp.data.datasource.local.RadioLocalDataSourceImpl;

import javax.inject.Provider;

public final class DataModule_ProvideRadioLocalDataSourceFactory implements Factory<RadioLocalDataSource> {
  private final DataModule module;

  /**
   * This is held as a provider, so the implementation and its own dependencies are built only when
   * get() is called, not when this factory is wired up.
   */
  private final Provider<RadioLocalDataSourceImpl> radioLocalDataSourceProvider;

  public DataModule_ProvideRadioLocalDataSourceFactory(DataModule module,
      Provider<RadioLocalDataSourceImpl> radioLocalDataSourceProvider) {
    this.module = module;
    this.radioLocalDataSourceProvider = radioLocalDataSourceProvider;
  }

  @Override
  public RadioLocalDataSource get() {
    return provideRadioLocalDataSource(module, radioLocalDataSourceProvider.get());
  }

  public static DataModule_ProvideRadioLocalDataSourceFactory create(DataModule module,
      Provider<RadioLocalDataSourceImpl> radioLocalDataSourceProvider) {
    return new DataModule_ProvideRadioLocalDataSourceFactory(module, radioLocalDataSourceProvider);
  }

  public static RadioLocalDataSource provideRadioLocalDataSource(DataModule instance,
      RadioLocalDataSourceImpl radioLocalDS) {
    return Preconditions.checkNotNullFromProvides(instance.provideRadioLocalDataSource(radioLocalDS));
  }
}
