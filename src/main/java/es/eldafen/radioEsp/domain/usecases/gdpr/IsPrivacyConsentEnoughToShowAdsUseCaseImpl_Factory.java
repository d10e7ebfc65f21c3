/*
 * A Dagger Factory for IsPrivacyConsentEnoughToShowAdsUseCaseImpl that holds providers for the
 * invoker, mainThread and App. Each get() call resolves all three providers and calls the
 * constructor through newInstance, returning a new use case each time.
 */
package es.eldafen.radioEsp.domain.usecases.gdpr;

import dagger.internal.Factory;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;

import javax.inject.Provider;

public final class IsPrivacyConsentEnoughToShowAdsUseCaseImpl_Factory implements Factory<IsPrivacyConsentEnoughToShowAdsUseCaseImpl> {
  private final Provider<DefaultInvoker> invokerProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<App> appProvider;

  public IsPrivacyConsentEnoughToShowAdsUseCaseImpl_Factory(
      Provider<DefaultInvoker> invokerProvider, Provider<MainThread> mainThreadProvider,
      Provider<App> appProvider) {
    this.invokerProvider = invokerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.appProvider = appProvider;
  }

  @Override
  public IsPrivacyConsentEnoughToShowAdsUseCaseImpl get() {
    return newInstance(
        invokerProvider.get(), mainThreadProvider.get(), appProvider.get());
  }

  /**
   * Only wraps the providers; none of them is asked for a value until get() is called.
   */
  public static IsPrivacyConsentEnoughToShowAdsUseCaseImpl_Factory create(
      Provider<DefaultInvoker> invokerProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<App> appProvider) {
    return new IsPrivacyConsentEnoughToShowAdsUseCaseImpl_Factory(
        invokerProvider, mainThreadProvider, appProvider);
  }

  /**
   * Constructs the use case straight from instances; the constructor builds its own ConsentHelper
   * from the App.
   */
  public static IsPrivacyConsentEnoughToShowAdsUseCaseImpl newInstance(
      DefaultInvoker invoker, MainThread mainThread, App app) {
    return new IsPrivacyConsentEnoughToShowAdsUseCaseImpl(invoker, mainThread, app);
  }
}
