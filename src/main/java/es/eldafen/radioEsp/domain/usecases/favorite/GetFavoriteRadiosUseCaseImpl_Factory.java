/*
 * Dagger factory that builds GetFavoriteRadiosUseCaseImpl from four providers. get resolves one
 * value from each provider and forwards them to newInstance, so every get call yields a new use
 * case.
 */
package es.eldafen.radioEsp.domain.usecases.favorite;

import dagger.internal.Factory;

import es.eldafen.radioEsp.data.repository.RadioRepository;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

public final class GetFavoriteRadiosUseCaseImpl_Factory
    implements Factory<GetFavoriteRadiosUseCaseImpl> {
  /**
   * Provider fields are fixed in the constructor and queried again on every get call.
   */
  private final Provider<DefaultInvoker> invokerProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<RadioRepository> radioRepositoryProvider;

  public GetFavoriteRadiosUseCaseImpl_Factory(Provider<DefaultInvoker> invokerProvider,
      Provider<MainThread> mainThreadProvider, Provider<Tracker> trackerProvider,
      Provider<RadioRepository> radioRepositoryProvider) {
    this.invokerProvider = invokerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.trackerProvider = trackerProvider;
    this.radioRepositoryProvider = radioRepositoryProvider;
  }

  @Override
  public GetFavoriteRadiosUseCaseImpl get() {
    // Arguments follow the constructor's order: invoker, main thread, tracker, radio repository.
    // All four types differ, so a misordered call would not compile.
    return newInstance(invokerProvider.get(), mainThreadProvider.get(), trackerProvider.get(), radioRepositoryProvider.get());
  }

  /**
   * Static way to obtain the factory; it keeps the providers without resolving any of them.
   */
  public static GetFavoriteRadiosUseCaseImpl_Factory create(
      Provider<DefaultInvoker> invokerProvider, Provider<MainThread> mainThreadProvider,
      Provider<Tracker> trackerProvider, Provider<RadioRepository> radioRepositoryProvider) {
    return new GetFavoriteRadiosUseCaseImpl_Factory(invokerProvider, mainThreadProvider, trackerProvider, radioRepositoryProvider);
  }

  /**
   * Builds the use case directly from dependencies that are already resolved, with no provider
   * lookups.
   */
  public static GetFavoriteRadiosUseCaseImpl newInstance(DefaultInvoker invoker,
      MainThread mainThread, Tracker tracker, RadioRepository radioRepository) {
    return new GetFavoriteRadiosUseCaseImpl(invoker, mainThread, tracker, radioRepository);
  }
}
