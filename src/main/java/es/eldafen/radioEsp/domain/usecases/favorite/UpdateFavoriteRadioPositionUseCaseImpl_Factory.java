/*
 * A Dagger Factory that builds UpdateFavoriteRadioPositionUseCaseImpl from four providers. create
 * only stores the providers. Each get() call asks every provider for a value and passes the values
 * to newInstance, which calls the injected constructor, so every get() returns a new use case
 * object.
 */
package es.eldafen.radioEsp.domain.usecases.favorite;

import dagger.internal.Factory;

import es.eldafen.radioEsp.data.repository.RadioRepository;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

public final class UpdateFavoriteRadioPositionUseCaseImpl_Factory implements Factory<UpdateFavoriteRadioPositionUseCaseImpl> {
  private final Provider<DefaultInvoker> invokerProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<RadioRepository> radioRepositoryProvider;

  public UpdateFavoriteRadioPositionUseCaseImpl_Factory(
      Provider<DefaultInvoker> invokerProvider, Provider<MainThread> mainThreadProvider,
      Provider<Tracker> trackerProvider, Provider<RadioRepository> radioRepositoryProvider) {
    this.invokerProvider = invokerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.trackerProvider = trackerProvider;
    this.radioRepositoryProvider = radioRepositoryProvider;
  }

  /**
   * Provider values are requested in constructor parameter order: invoker, mainThread, tracker,
   * repository.
   */
  @Override
  public UpdateFavoriteRadioPositionUseCaseImpl get() {
    return newInstance(
        invokerProvider.get(),
        mainThreadProvider.get(),
        trackerProvider.get(),
        radioRepositoryProvider.get());
  }

  /**
   * Wraps the providers without calling any of them; values are only requested later, in get().
   */
  public static UpdateFavoriteRadioPositionUseCaseImpl_Factory create(
      Provider<DefaultInvoker> invokerProvider, Provider<MainThread> mainThreadProvider,
      Provider<Tracker> trackerProvider, Provider<RadioRepository> radioRepositoryProvider) {
    return new UpdateFavoriteRadioPositionUseCaseImpl_Factory(
        invokerProvider, mainThreadProvider, trackerProvider, radioRepositoryProvider);
  }

  /**
   * Builds the use case directly from ready instances, for callers that do not go through
   * providers.
   */
  public static UpdateFavoriteRadioPositionUseCaseImpl newInstance(
      DefaultInvoker invoker, MainThread mainThread, Tracker tracker,
      RadioRepository radioRepository) {
    return new UpdateFavoriteRadioPositionUseCaseImpl(invoker, mainThread, tracker, radioRepository);
  }
}
