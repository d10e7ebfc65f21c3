/*
 * Dagger factory for CleanPresentationResourcesUseCaseImpl. create wraps an invoker provider and a
 * repository provider, get pulls one of each from them and hands both to newInstance, and
 * newInstance is the plain constructor call that both paths share.
 */
package es.eldafen.radioEsp.domain.usecases.util;

import dagger.internal.Factory;

import es.eldafen.radioEsp.data.repository.RadioRepository;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;

import javax.inject.Provider;

public final class CleanPresentationResourcesUseCaseImpl_Factory implements Factory<CleanPresentationResourcesUseCaseImpl> {
  private final Provider<DefaultInvoker> invokerProvider;

  private final Provider<RadioRepository> radioRepositoryProvider;

  public CleanPresentationResourcesUseCaseImpl_Factory(Provider<DefaultInvoker> invokerProvider,
      Provider<RadioRepository> radioRepositoryProvider) {
    this.invokerProvider = invokerProvider;
    this.radioRepositoryProvider = radioRepositoryProvider;
  }

  @Override
  public CleanPresentationResourcesUseCaseImpl get() {
    // Both providers are asked again on every get, so whether the invoker and repository are
    // shared between use cases depends on those providers.
    return newInstance(invokerProvider.get(), radioRepositoryProvider.get());
  }

  public static CleanPresentationResourcesUseCaseImpl_Factory create(
      Provider<DefaultInvoker> invokerProvider,
      Provider<RadioRepository> radioRepositoryProvider) {
    return new CleanPresentationResourcesUseCaseImpl_Factory(invokerProvider, radioRepositoryProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the use case without a factory.
   */
  public static CleanPresentationResourcesUseCaseImpl newInstance(DefaultInvoker invoker,
      RadioRepository radioRepository) {
    return new CleanPresentationResourcesUseCaseImpl(invoker, radioRepository);
  }
}
