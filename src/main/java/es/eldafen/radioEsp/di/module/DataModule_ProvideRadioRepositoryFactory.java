/*
 * Resolves RadioRepository by taking a RadioRepositoryImpl from its provider and passing it
 * through DataModule.provideRadioRepository, which returns it unchanged. A null result is rejected
 * with a NullPointerException.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.data.repository.RadioRepository;
import es.eldafen.radioEsp.data.repository.RadioRepositoryImpl;

import javax.inject.Provider;

public final class DataModule_ProvideRadioRepositoryFactory implements Factory<RadioRepository> {
  private final DataModule module;

  private final Provider<RadioRepositoryImpl> radioRepositoryProvider;

  public DataModule_ProvideRadioRepositoryFactory(DataModule module,
      Provider<RadioRepositoryImpl> radioRepositoryProvider) {
    this.module = module;
    this.radioRepositoryProvider = radioRepositoryProvider;
  }

  @Override
  public RadioRepository get() {
    return provideRadioRepository(module, radioRepositoryProvider.get());
  }

  public static DataModule_ProvideRadioRepositoryFactory create(DataModule module,
      Provider<RadioRepositoryImpl> radioRepositoryProvider) {
    return new DataModule_ProvideRadioRepositoryFactory(module, radioRepositoryProvider);
  }

  public static RadioRepository provideRadioRepository(DataModule instance,
      RadioRepositoryImpl radioRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideRadioRepository(radioRepo));
  }
}
