/*
 * Dagger factory that builds GetAdvertisementConfigImpl from four providers. get pulls one value
 * from each provider and hands them to newInstance, so every get call constructs a new use case.
 */
package es.eldafen.radioEsp.domain.usecases.config;

import dagger.internal.Factory;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.data.repository.ConfigRepository;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;

import javax.inject.Provider;

public final class GetAdvertisementConfigImpl_Factory implements Factory<GetAdvertisementConfigImpl> {
  /**
   * The four provider fields are fixed at construction and read again on every get call.
   */
  private final Provider<DefaultInvoker> invokerProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<App> appProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public GetAdvertisementConfigImpl_Factory(Provider<DefaultInvoker> invokerProvider,
      Provider<MainThread> mainThreadProvider, Provider<App> appProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.invokerProvider = invokerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.appProvider = appProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public GetAdvertisementConfigImpl get() {
    // Arguments follow the constructor's order: invoker, main thread, application, config
    // repository. All four types differ, so swapping two of them would not compile.
    return newInstance(invokerProvider.get(), mainThreadProvider.get(), appProvider.get(), configRepositoryProvider.get());
  }

  /**
   * Static way to build the factory; it only stores the providers and resolves none of them.
   */
  public static GetAdvertisementConfigImpl_Factory create(
      Provider<DefaultInvoker> invokerProvider, Provider<MainThread> mainThreadProvider,
      Provider<App> appProvider, Provider<ConfigRepository> configRepositoryProvider) {
    return new GetAdvertisementConfigImpl_Factory(invokerProvider, mainThreadProvider, appProvider, configRepositoryProvider);
  }

  /**
   * Constructs the use case from dependencies that are already resolved, with no providers
   * involved.
   */
  public static GetAdvertisementConfigImpl newInstance(DefaultInvoker invoker,
      MainThread mainThread, App application, ConfigRepository configRepository) {
    return new GetAdvertisementConfigImpl(invoker, mainThread, application, configRepository);
  }
}
