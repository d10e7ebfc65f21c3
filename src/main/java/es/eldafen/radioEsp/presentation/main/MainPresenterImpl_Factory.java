/*
 * Builds MainPresenterImpl instances by holding one javax.inject Provider for each of the
 * presenter's eleven constructor arguments. The constructor, or the static create method, stores
 * the providers. Each call to get asks every provider for a value and passes the values to
 * newInstance, which calls the presenter constructor directly. This class caches nothing, so each
 * get returns a new presenter, while whether its dependencies are fresh or shared depends only on
 * each provider. newInstance can also be called with ready-made objects, which skips the providers
 * entirely.
 */
package es.eldafen.radioEsp.presentation.main;

import android.os.Handler;

import dagger.internal.Factory;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.domain.usecases.billing.IsPremiumPurchasedUseCase;
import es.eldafen.radioEsp.domain.usecases.config.GetAdvertisementConfig;
import es.eldafen.radioEsp.domain.usecases.config.GetRatingBeggingConfigUseCase;
import es.eldafen.radioEsp.domain.usecases.gdpr.IsPrivacyConsentEnoughToShowAdsUseCase;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadioWithNameUseCase;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadiosListUseCase;
import es.eldafen.radioEsp.domain.usecases.util.CleanPresentationResourcesUseCase;
import es.eldafen.radioEsp.util.PreferencesManager;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

public final class MainPresenterImpl_Factory implements Factory<MainPresenterImpl> {
  /**
   * Every provider field is final, set once in the constructor and read only inside get, each
   * supplying one presenter constructor argument.
   */
  private final Provider<App> appProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<GetRadiosListUseCase> getRadiosListUseCaseProvider;

  private final Provider<CleanPresentationResourcesUseCase> cleanPresentationResourcesUseCaseProvider;

  private final Provider<GetRadioWithNameUseCase> getRadioWithNameUseCaseProvider;

  private final Provider<IsPremiumPurchasedUseCase> isPremiumPurchasedUseCaseProvider;

  private final Provider<GetAdvertisementConfig> getAdvertisementConfigProvider;

  private final Provider<GetRatingBeggingConfigUseCase> getRatingBeggingConfigUseCaseProvider;

  private final Provider<IsPrivacyConsentEnoughToShowAdsUseCase> isPrivacyConsentEnoughToShowAdsUseCaseProvider;

  /**
   * No null checks are done here, so a null provider only fails when get dereferences it.
   */
  public MainPresenterImpl_Factory(Provider<App> appProvider,
      Provider<Tracker> trackerProvider, Provider<Handler> handlerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GetRadiosListUseCase> getRadiosListUseCaseProvider,
      Provider<CleanPresentationResourcesUseCase> cleanPresentationResourcesUseCaseProvider,
      Provider<GetRadioWithNameUseCase> getRadioWithNameUseCaseProvider,
      Provider<IsPremiumPurchasedUseCase> isPremiumPurchasedUseCaseProvider,
      Provider<GetAdvertisementConfig> getAdvertisementConfigProvider,
      Provider<GetRatingBeggingConfigUseCase> getRatingBeggingConfigUseCaseProvider,
      Provider<IsPrivacyConsentEnoughToShowAdsUseCase> isPrivacyConsentEnoughToShowAdsUseCaseProvider) {
    this.appProvider = appProvider;
    this.trackerProvider = trackerProvider;
    this.handlerProvider = handlerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.getRadiosListUseCaseProvider = getRadiosListUseCaseProvider;
    this.cleanPresentationResourcesUseCaseProvider = cleanPresentationResourcesUseCaseProvider;
    this.getRadioWithNameUseCaseProvider = getRadioWithNameUseCaseProvider;
    this.isPremiumPurchasedUseCaseProvider = isPremiumPurchasedUseCaseProvider;
    this.getAdvertisementConfigProvider = getAdvertisementConfigProvider;
    this.getRatingBeggingConfigUseCaseProvider = getRatingBeggingConfigUseCaseProvider;
    this.isPrivacyConsentEnoughToShowAdsUseCaseProvider = isPrivacyConsentEnoughToShowAdsUseCaseProvider;
  }

  @Override
  public MainPresenterImpl get() {
    // Providers are queried left to right in the presenter constructor's parameter order, so any
    // dependency creation happens in that order on every call.
    return newInstance(appProvider.get(), trackerProvider.get(), handlerProvider.get(), preferencesManagerProvider.get(), getRadiosListUseCaseProvider.get(), cleanPresentationResourcesUseCaseProvider.get(), getRadioWithNameUseCaseProvider.get(), isPremiumPurchasedUseCaseProvider.get(), getAdvertisementConfigProvider.get(), getRatingBeggingConfigUseCaseProvider.get(), isPrivacyConsentEnoughToShowAdsUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor with these eleven providers.
   */
  public static MainPresenterImpl_Factory create(Provider<App> appProvider,
      Provider<Tracker> trackerProvider, Provider<Handler> handlerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GetRadiosListUseCase> getRadiosListUseCaseProvider,
      Provider<CleanPresentationResourcesUseCase> cleanPresentationResourcesUseCaseProvider,
      Provider<GetRadioWithNameUseCase> getRadioWithNameUseCaseProvider,
      Provider<IsPremiumPurchasedUseCase> isPremiumPurchasedUseCaseProvider,
      Provider<GetAdvertisementConfig> getAdvertisementConfigProvider,
      Provider<GetRatingBeggingConfigUseCase> getRatingBeggingConfigUseCaseProvider,
      Provider<IsPrivacyConsentEnoughToShowAdsUseCase> isPrivacyConsentEnoughToShowAdsUseCaseProvider) {
    return new MainPresenterImpl_Factory(appProvider, trackerProvider, handlerProvider, preferencesManagerProvider, getRadiosListUseCaseProvider, cleanPresentationResourcesUseCaseProvider, getRadioWithNameUseCaseProvider, isPremiumPurchasedUseCaseProvider, getAdvertisementConfigProvider, getRatingBeggingConfigUseCaseProvider, isPrivacyConsentEnoughToShowAdsUseCaseProvider);
  }

  /**
   * The argument order must match MainPresenterImpl's constructor. Each of the eleven types is
   * distinct, so swapping two arguments fails to compile rather than passing the wrong object.
   */
  public static MainPresenterImpl newInstance(App app, Tracker tracker, Handler handler,
      PreferencesManager preferencesManager, GetRadiosListUseCase getRadiosListUseCase,
      CleanPresentationResourcesUseCase cleanPresentationResourcesUseCase,
      GetRadioWithNameUseCase getRadioWithNameUseCase,
      IsPremiumPurchasedUseCase isPremiumPurchasedUseCase,
      GetAdvertisementConfig getAdvertisementConfig,
      GetRatingBeggingConfigUseCase getRatingBeggingConfigUseCase,
      IsPrivacyConsentEnoughToShowAdsUseCase isPrivacyConsentEnoughToShowAdsUseCase) {
    return new MainPresenterImpl(app, tracker, handler, preferencesManager, getRadiosListUseCase, cleanPresentationResourcesUseCase, getRadioWithNameUseCase, isPremiumPurchasedUseCase, getAdvertisementConfig, getRatingBeggingConfigUseCase, isPrivacyConsentEnoughToShowAdsUseCase);
  }
}
