/*
 * Dagger factory for IsPremiumPurchasedUseCaseImpl that keeps providers for the default invoker,
 * the main-thread poster and the app, and builds a new use case from their current values on each
 * get.
 */
package es.eldafen.radioEsp.domain.usecases.billing;

import dagger.internal.Factory;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;

import javax.inject.Provider;

public final class IsPremiumPurchasedUseCaseImpl_Factory
    implements Factory<IsPremiumPurchasedUseCaseImpl> {
  private final Provider<DefaultInvoker> invokerProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<App> appProvider;

  public IsPremiumPurchasedUseCaseImpl_Factory(
      Provider<DefaultInvoker> invokerProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<App> appProvider) {
    this.invokerProvider = invokerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.appProvider = appProvider;
  }

  @Override
  public IsPremiumPurchasedUseCaseImpl get() {
    // Every call makes a new use case, and with it a new BillingClient, because the client is
    // built in the use case's constructor.
    return newInstance(
        invokerProvider.get(), mainThreadProvider.get(), appProvider.get());
  }

  public static IsPremiumPurchasedUseCaseImpl_Factory create(
      Provider<DefaultInvoker> invokerProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<App> appProvider) {
    return new IsPremiumPurchasedUseCaseImpl_Factory(
        invokerProvider, mainThreadProvider, appProvider);
  }

  /**
   * Constructs directly from ready instances, in the same argument order as the use case's
   * constructor.
   */
  public static IsPremiumPurchasedUseCaseImpl newInstance(
      DefaultInvoker invoker, MainThread mainThread, App app) {
    return new IsPremiumPurchasedUseCaseImpl(invoker, mainThread, app);
  }
}
