/*
 * Resolves the ConfigRepository binding. get() first obtains a ConfigRepositoryImpl from its
 * provider, then passes it through DataModule.provideConfigRepository, which returns it unchanged.
 * A null result raises a NullPointerException.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.data.repository.ConfigRepository;
import es.eldafen.radioEsp.data.repository.ConfigRepositoryImpl;

import javax.inject.Provider;

public final class DataModule_ProvideConfigRepositoryFactory implements Factory<ConfigRepository> {
  private final DataModule module;

  /**
   * This is held as a provider rather than an instance, so the implementation is fetched only when
   * get() runs and follows whatever scope the component gives it.
   */
  private final Provider<ConfigRepositoryImpl> configRepositoryProvider;

  public DataModule_ProvideConfigRepositoryFactory(DataModule module,
      Provider<ConfigRepositoryImpl> configRepositoryProvider) {
    this.module = module;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ConfigRepository get() {
    return provideConfigRepository(module, configRepositoryProvider.get());
  }

  public static DataModule_ProvideConfigRepositoryFactory create(DataModule module,
      Provider<ConfigRepositoryImpl> configRepositoryProvider) {
    return new DataModule_ProvideConfigRepositoryFactory(module, configRepositoryProvider);
  }

  public static ConfigRepository provideConfigRepository(DataModule instance,
      ConfigRepositoryImpl configRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigRepository(configRepository));
  }
}
