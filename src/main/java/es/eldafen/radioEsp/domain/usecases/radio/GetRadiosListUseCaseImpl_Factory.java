/*
 * A Dagger Factory that makes GetRadiosListUseCaseImpl instances from providers of the invoker,
 * mainThread, tracker and repository. Each get() takes one value from every provider and passes
 * them to newInstance, which calls the injected constructor, so repeated get() calls give separate
 * use case objects.
 */
package es.eldafen.radioEsp.domain.usecases.radio;

import dagger.internal.Factory;

import es.eldafen.radioEsp.data.repository.RadioRepository;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

public final class GetRadiosListUseCaseImpl_Factory implements Factory<GetRadiosListUseCaseImpl> {
  private final Provider<DefaultInvoker> invokerProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<RadioRepository> radioRepositoryProvider;

  public GetRadiosListUseCaseImpl_Factory(
      Provider<DefaultInvoker> invokerProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<Tracker> trackerProvider,
      Provider<RadioRepository> radioRepositoryProvider) {
    this.invokerProvider = invokerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.trackerProvider = trackerProvider;
    this.radioRepositoryProvider = radioRepositoryProvider;
  }

  /**
   * Provider values are fetched in constructor parameter order.
   */
  @Override
  public GetRadiosListUseCaseImpl get() {
    return newInstance(
        invokerProvider.get(),
        mainThreadProvider.get(),
        trackerProvider.get(),
        radioRepositoryProvider.get());
  }

  /**
   * Static entry point that keeps the providers without resolving any of them.
   */
  public static GetRadiosListUseCaseImpl_Factory create(
      Provider<DefaultInvoker> invokerProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<Tracker> trackerProvider,
      Provider<RadioRepository> radioRepositoryProvider) {
    return new GetRadiosListUseCaseImpl_Factory(
        invokerProvider, mainThreadProvider, trackerProvider, radioRepositoryProvider);
  }

  /**
   * Direct constructor call for callers that already hold the four dependencies.
   */
  public static GetRadiosListUseCaseImpl newInstance(
      DefaultInvoker invoker, MainThread mainThread, Tracker tracker,
      RadioRepository radioRepository) {
    return new GetRadiosListUseCaseImpl(invoker, mainThread, tracker, radioRepository);
  }
}
