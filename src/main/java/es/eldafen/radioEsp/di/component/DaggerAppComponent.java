/*
 * Assembles the application's object graph. A builder collects module instances, and the resulting
 * component wires Provider objects for the app, tracking, job execution, radio data,
 * configuration, use cases and presenters. Its inject methods then hand cached instances to
 * activities, fragments and the radio service. Construction runs initialize once, which creates
 * each provider in dependency order by passing earlier fields into later factories. Most bindings
 * are wrapped in DoubleCheck, so the first get() builds the object and its whole dependency chain,
 * and later calls return that same object for the life of the component.
 */
package es.eldafen.radioEsp.di.component;

import android.content.SharedPreferences;
import android.os.Handler;

import com.birbit.android.jobqueue.JobManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.data.datasource.Api;
import es.eldafen.radioEsp.data.datasource.local.PreferencesDataSource;
import es.eldafen.radioEsp.data.datasource.local.PreferencesDataSourceImpl;
import es.eldafen.radioEsp.data.datasource.local.PreferencesDataSourceImpl_Factory;
import es.eldafen.radioEsp.data.datasource.local.RadioLocalDataSource;
import es.eldafen.radioEsp.data.datasource.local.RadioLocalDataSourceImpl;
import es.eldafen.radioEsp.data.datasource.local.RadioLocalDataSourceImpl_Factory;
import es.eldafen.radioEsp.data.datasource.local.database.RadioDataBaseAdapter;
import es.eldafen.radioEsp.data.datasource.mapper.CountryResponseMapper;
import es.eldafen.radioEsp.data.datasource.network.RadioNetworkDataSource;
import es.eldafen.radioEsp.data.datasource.network.RadioNetworkDataSourceImpl;
import es.eldafen.radioEsp.data.datasource.network.RadioNetworkDataSourceImpl_Factory;
import es.eldafen.radioEsp.data.datasource.network.RemoteConfigDataSource;
import es.eldafen.radioEsp.data.datasource.network.RemoteConfigDataSourceImpl;
import es.eldafen.radioEsp.data.datasource.network.RemoteConfigDataSourceImpl_Factory;
import es.eldafen.radioEsp.data.repository.ConfigRepository;
import es.eldafen.radioEsp.data.repository.ConfigRepositoryImpl;
import es.eldafen.radioEsp.data.repository.ConfigRepositoryImpl_Factory;
import es.eldafen.radioEsp.data.repository.RadioRepository;
import es.eldafen.radioEsp.data.repository.RadioRepositoryImpl;
import es.eldafen.radioEsp.data.repository.RadioRepositoryImpl_Factory;
import es.eldafen.radioEsp.di.module.ApiModule;
import es.eldafen.radioEsp.di.module.ApiModule_ProvideApiFactory;
import es.eldafen.radioEsp.di.module.AppModule;
import es.eldafen.radioEsp.di.module.AppModule_ProvideAppFactory;
import es.eldafen.radioEsp.di.module.AppModule_ProvideHandlerFactory;
import es.eldafen.radioEsp.di.module.DataModule;
import es.eldafen.radioEsp.di.module.DataModule_ProvideConfigRepositoryFactory;
import es.eldafen.radioEsp.di.module.DataModule_ProvideCountryResponseMapperFactory;
import es.eldafen.radioEsp.di.module.DataModule_ProvidePreferencesDataSourceFactory;
import es.eldafen.radioEsp.di.module.DataModule_ProvidePreferencesManagerFactory;
import es.eldafen.radioEsp.di.module.DataModule_ProvideRadioDataBaseAdapterFactory;
import es.eldafen.radioEsp.di.module.DataModule_ProvideRadioLocalDataSourceFactory;
import es.eldafen.radioEsp.di.module.DataModule_ProvideRadioNetworkDataSourceFactory;
import es.eldafen.radioEsp.di.module.DataModule_ProvideRadioRepositoryFactory;
import es.eldafen.radioEsp.di.module.DataModule_ProvideRemoteConfigDataSourceFactory;
import es.eldafen.radioEsp.di.module.DataModule_ProvideSharedPreferencesFactory;
import es.eldafen.radioEsp.di.module.DomainModule;
import es.eldafen.radioEsp.di.module.DomainModule_ProvideDefaultInvokerFactory;
import es.eldafen.radioEsp.di.module.DomainModule_ProvideJobManagerFactory;
import es.eldafen.radioEsp.di.module.DomainModule_ProvideMainThreadFactory;
import es.eldafen.radioEsp.di.module.PresentationModule;
import es.eldafen.radioEsp.di.module.PresentationModule_ProvideBillingPresenterFactory;
import es.eldafen.radioEsp.di.module.PresentationModule_ProvideDelayPresenterFactory;
import es.eldafen.radioEsp.di.module.PresentationModule_ProvideFavoriteRadiosPresenterFactory;
import es.eldafen.radioEsp.di.module.PresentationModule_ProvideLocalRadiosPresenterFactory;
import es.eldafen.radioEsp.di.module.PresentationModule_ProvideMainPresenterFactory;
import es.eldafen.radioEsp.di.module.PresentationModule_ProvideNationalRadiosPresenterFactory;
import es.eldafen.radioEsp.di.module.PresentationModule_ProvideSelectRadioPresenterFactory;
import es.eldafen.radioEsp.di.module.PresentationModule_ProvideSleepPresenterFactory;
import es.eldafen.radioEsp.di.module.PresentationModule_ProvideVolumePresenterFactory;
import es.eldafen.radioEsp.di.module.TrackerModule;
import es.eldafen.radioEsp.di.module.TrackerModule_ProvideFirebaseAnalyticsFactory;
import es.eldafen.radioEsp.di.module.TrackerModule_ProvideFirebaseRemoteConfigFactory;
import es.eldafen.radioEsp.di.module.TrackerModule_ProvideTrackerFactory;
import es.eldafen.radioEsp.di.module.UseCaseModule;
import es.eldafen.radioEsp.di.module.UseCaseModule_ProvideCleanPresentationResourcesUseCaseFactory;
import es.eldafen.radioEsp.di.module.UseCaseModule_ProvideGetAllRadiosUseCaseFactory;
import es.eldafen.radioEsp.di.module.UseCaseModule_ProvideGetFavoriteRadiosUseCaseFactory;
import es.eldafen.radioEsp.di.module.UseCaseModule_ProvideGetRadioWithNameUseCaseFactory;
import es.eldafen.radioEsp.di.module.UseCaseModule_ProvideGetRatingBeggingConfigUseCaseFactory;
import es.eldafen.radioEsp.di.module.UseCaseModule_ProvideIsPremiumPurchasedUseCaseFactory;
import es.eldafen.radioEsp.di.module.UseCaseModule_ProvideIsPrivacyConsentEnoughToShowAdsUseCaseFactory;
import es.eldafen.radioEsp.di.module.UseCaseModule_ProvideIsRadioFavoriteUseCaseFactory;
import es.eldafen.radioEsp.di.module.UseCaseModule_ProvideGetAdvertisementConfigFactory;
import es.eldafen.radioEsp.di.module.UseCaseModule_ProvideToggleFavoriteRadioUseCaseFactory;
import es.eldafen.radioEsp.di.module.UseCaseModule_ProvideUpdateFavoriteRadioPositionUseCaseFactory;
import es.eldafen.radioEsp.domain.core.RadioService;
import es.eldafen.radioEsp.domain.core.RadioService_MembersInjector;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;
import es.eldafen.radioEsp.domain.invoker.MainThreadImpl_Factory;
import es.eldafen.radioEsp.domain.usecases.billing.IsPremiumPurchasedUseCase;
import es.eldafen.radioEsp.domain.usecases.billing.IsPremiumPurchasedUseCaseImpl;
import es.eldafen.radioEsp.domain.usecases.billing.IsPremiumPurchasedUseCaseImpl_Factory;
import es.eldafen.radioEsp.domain.usecases.config.GetAdvertisementConfig;
import es.eldafen.radioEsp.domain.usecases.config.GetAdvertisementConfigImpl;
import es.eldafen.radioEsp.domain.usecases.config.GetAdvertisementConfigImpl_Factory;
import es.eldafen.radioEsp.domain.usecases.config.GetRatingBeggingConfigUseCase;
import es.eldafen.radioEsp.domain.usecases.config.GetRatingBeggingConfigUseCaseImpl;
import es.eldafen.radioEsp.domain.usecases.config.GetRatingBeggingConfigUseCaseImpl_Factory;
import es.eldafen.radioEsp.domain.usecases.favorite.GetFavoriteRadiosUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.GetFavoriteRadiosUseCaseImpl;
import es.eldafen.radioEsp.domain.usecases.favorite.GetFavoriteRadiosUseCaseImpl_Factory;
import es.eldafen.radioEsp.domain.usecases.favorite.IsRadioFavoriteUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.IsRadioFavoriteUseCaseImpl;
import es.eldafen.radioEsp.domain.usecases.favorite.IsRadioFavoriteUseCaseImpl_Factory;
import es.eldafen.radioEsp.domain.usecases.favorite.ToggleFavoriteRadioUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.ToggleFavoriteRadioUseCaseImpl;
import es.eldafen.radioEsp.domain.usecases.favorite.ToggleFavoriteRadioUseCaseImpl_Factory;
import es.eldafen.radioEsp.domain.usecases.favorite.UpdateFavoriteRadioPositionUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.UpdateFavoriteRadioPositionUseCaseImpl;
import es.eldafen.radioEsp.domain.usecases.favorite.UpdateFavoriteRadioPositionUseCaseImpl_Factory;
import es.eldafen.radioEsp.domain.usecases.gdpr.IsPrivacyConsentEnoughToShowAdsUseCase;
import es.eldafen.radioEsp.domain.usecases.gdpr.IsPrivacyConsentEnoughToShowAdsUseCaseImpl;
import es.eldafen.radioEsp.domain.usecases.gdpr.IsPrivacyConsentEnoughToShowAdsUseCaseImpl_Factory;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadioWithNameUseCase;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadioWithNameUseCaseImpl;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadioWithNameUseCaseImpl_Factory;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadiosListUseCase;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadiosListUseCaseImpl;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadiosListUseCaseImpl_Factory;
import es.eldafen.radioEsp.domain.usecases.util.CleanPresentationResourcesUseCase;
import es.eldafen.radioEsp.domain.usecases.util.CleanPresentationResourcesUseCaseImpl;
import es.eldafen.radioEsp.domain.usecases.util.CleanPresentationResourcesUseCaseImpl_Factory;
import es.eldafen.radioEsp.presentation.billing.BillingActivity;
import es.eldafen.radioEsp.presentation.billing.BillingActivity_MembersInjector;
import es.eldafen.radioEsp.presentation.billing.BillingPresenter;
import es.eldafen.radioEsp.presentation.billing.BillingPresenterImpl;
import es.eldafen.radioEsp.presentation.billing.BillingPresenterImpl_Factory;
import es.eldafen.radioEsp.presentation.billing.PremiumOrConsentActivity;
import es.eldafen.radioEsp.presentation.billing.PremiumOrConsentActivity_MembersInjector;
import es.eldafen.radioEsp.presentation.delay.DelayActivity;
import es.eldafen.radioEsp.presentation.delay.DelayActivity_MembersInjector;
import es.eldafen.radioEsp.presentation.delay.DelayPresenter;
import es.eldafen.radioEsp.presentation.delay.DelayPresenterImpl;
import es.eldafen.radioEsp.presentation.delay.DelayPresenterImpl_Factory;
import es.eldafen.radioEsp.presentation.download.DownloadRadiosFragment;
import es.eldafen.radioEsp.presentation.main.MainActivity;
import es.eldafen.radioEsp.presentation.main.MainActivity_MembersInjector;
import es.eldafen.radioEsp.presentation.main.MainPresenter;
import es.eldafen.radioEsp.presentation.main.MainPresenterImpl;
import es.eldafen.radioEsp.presentation.main.MainPresenterImpl_Factory;
import es.eldafen.radioEsp.presentation.radio.favorites.FavoriteRadiosFragment;
import es.eldafen.radioEsp.presentation.radio.favorites.FavoriteRadiosFragment_MembersInjector;
import es.eldafen.radioEsp.presentation.radio.favorites.FavoriteRadiosPresenter;
import es.eldafen.radioEsp.presentation.radio.favorites.FavoriteRadiosPresenterImpl;
import es.eldafen.radioEsp.presentation.radio.favorites.FavoriteRadiosPresenterImpl_Factory;
import es.eldafen.radioEsp.presentation.radio.locals.LocalRadiosFragment;
import es.eldafen.radioEsp.presentation.radio.locals.LocalRadiosFragment_MembersInjector;
import es.eldafen.radioEsp.presentation.radio.locals.LocalRadiosPresenter;
import es.eldafen.radioEsp.presentation.radio.locals.LocalRadiosPresenterImpl;
import es.eldafen.radioEsp.presentation.radio.locals.LocalRadiosPresenterImpl_Factory;
import es.eldafen.radioEsp.presentation.radio.nationals.NationalRadiosFragment;
import es.eldafen.radioEsp.presentation.radio.nationals.NationalRadiosFragment_MembersInjector;
import es.eldafen.radioEsp.presentation.radio.nationals.NationalRadiosPresenter;
import es.eldafen.radioEsp.presentation.radio.nationals.NationalRadiosPresenterImpl_Factory;
import es.eldafen.radioEsp.presentation.sleep.SleepActivity;
import es.eldafen.radioEsp.presentation.sleep.SleepActivity_MembersInjector;
import es.eldafen.radioEsp.presentation.sleep.SleepPresenter;
import es.eldafen.radioEsp.presentation.sleep.SleepPresenterImpl;
import es.eldafen.radioEsp.presentation.sleep.SleepPresenterImpl_Factory;
import es.eldafen.radioEsp.presentation.volume.VolumeActivity;
import es.eldafen.radioEsp.presentation.volume.VolumeActivity_MembersInjector;
import es.eldafen.radioEsp.presentation.volume.VolumePresenter;
import es.eldafen.radioEsp.presentation.volume.VolumePresenterImpl;
import es.eldafen.radioEsp.presentation.volume.VolumePresenterImpl_Factory;
import es.eldafen.radioEsp.presentation.widget.SelectRadioActivity;
import es.eldafen.radioEsp.presentation.widget.SelectRadioActivity_MembersInjector;
import es.eldafen.radioEsp.presentation.widget.SelectRadioPresenter;
import es.eldafen.radioEsp.presentation.widget.SelectRadioPresenterImpl;
import es.eldafen.radioEsp.presentation.widget.SelectRadioPresenterImpl_Factory;
import es.eldafen.radioEsp.util.PreferencesManager;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

/**
 * Holds only the static builder factory, while the component itself is the nested implementation
 * returned by Builder.build.
 */
public final class DaggerAppComponent {
  /**
   * The private constructor keeps this class from being instantiated; callers must go through
   * builder().
   */
  private DaggerAppComponent() {}

  /**
   * Returns a fresh builder on each call, so separate builders produce separate components with
   * separate caches. Two components would each hold their own Tracker, repositories and
   * presenters.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before build. Setters can be called in any order, and a second call
   * to the same setter replaces the module stored by the first.
   */
  public static final class Builder {
    /**
     * The only module with no default. Build fails if it was never set, because it supplies the
     * App binding that many other bindings read.
     */
    private AppModule appModule;

    /**
     * This field and the module fields below it are optional; build fills any that are still null
     * with a new instance.
     */
    private ApiModule apiModule;

    private TrackerModule trackerModule;

    private DomainModule domainModule;

    private DataModule dataModule;

    private UseCaseModule useCaseModule;

    private PresentationModule presentationModule;

    private Builder() {}

    /**
     * Rejects null with an exception at the point of the call rather than at build, and returns
     * this so calls can be chained. Every setter below follows the same rule.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder trackerModule(TrackerModule trackerModule) {
      this.trackerModule = Preconditions.checkNotNull(trackerModule);
      return this;
    }

    public Builder domainModule(DomainModule domainModule) {
      this.domainModule = Preconditions.checkNotNull(domainModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder useCaseModule(UseCaseModule useCaseModule) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    public Builder presentationModule(PresentationModule presentationModule) {
      this.presentationModule = Preconditions.checkNotNull(presentationModule);
      return this;
    }

    /**
     * AppModule must have been supplied, while each other module left unset is created with its
     * no-argument constructor. The defaults are written into the builder's own fields. A second
     * build on the same builder therefore reuses those module objects, yet still returns a new
     * component with its own empty caches.
     */
    public AppComponent build() {
      // Throws if appModule is still null, naming AppModule in the error. The check runs before
      // any default is created, so a missing required module is reported first.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Each null check below only fills a gap; a module passed to a setter is never overwritten
      // here.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (trackerModule == null) {
        this.trackerModule = new TrackerModule();
      }
      if (domainModule == null) {
        this.domainModule = new DomainModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      if (presentationModule == null) {
        this.presentationModule = new PresentationModule();
      }
      // The constructor wires every provider at once. The DoubleCheck wrappers defer each object
      // until its first get(), so nothing like App, a repository or a presenter exists yet.
      return new AppComponentImpl(appModule, apiModule, trackerModule, domainModule, dataModule, useCaseModule, presentationModule);
    }
  }

  /**
   * Holds one Provider field per binding. Many fields come in pairs: an implementation provider,
   * such as radioRepositoryImplProvider, feeds the cached interface binding declared next to it,
   * such as provideRadioRepositoryProvider. The inject methods read only the interface and
   * module-backed bindings, never the implementation providers.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Assigned first in initialize because many later factories capture it. These include
     * analytics, preferences, the job manager, the database adapter, several use cases and several
     * presenters.
     */
    private Provider<App> provideAppProvider;

    /**
     * Uncached, so every get() goes back to the AppModule factory. It is read only by
     * mainPresenterImplProvider, which is itself reached only through the cached MainPresenter
     * binding. In this wiring a Handler is therefore requested once per component.
     */
    private Provider<Handler> provideHandlerProvider;

    /**
     * Cached and built from App; its only consumer is the Tracker binding.
     */
    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    /**
     * A single Tracker shared by the invoker, most use cases, several presenters, MainActivity,
     * the radio fragments and RadioService.
     */
    private Provider<Tracker> provideTrackerProvider;

    private Provider<PreferencesManager> providePreferencesManagerProvider;

    /**
     * Built from App and consumed only by the DefaultInvoker binding.
     */
    private Provider<JobManager> provideJobManagerProvider;

    /**
     * Built from the JobManager and Tracker, then passed to every use case implementation wired
     * below, so all of them run through one invoker instance.
     */
    private Provider<DefaultInvoker> provideDefaultInvokerProvider;

    /**
     * Comes from a factory with no dependencies, passed through DomainModule. Every use case
     * except the cleanup one receives it.
     */
    private Provider<MainThread> provideMainThreadProvider;

    private Provider<Api> provideApiProvider;

    private Provider<CountryResponseMapper> provideCountryResponseMapperProvider;

    /**
     * Read only by the cached RadioNetworkDataSource binding, so the implementation is requested
     * only when that binding is first built. The same pattern holds for each uncached Impl
     * provider field below.
     */
    private Provider<RadioNetworkDataSourceImpl> radioNetworkDataSourceImplProvider;

    private Provider<RadioNetworkDataSource> provideRadioNetworkDataSourceProvider;

    private Provider<RadioLocalDataSourceImpl> radioLocalDataSourceImplProvider;

    private Provider<RadioDataBaseAdapter> provideRadioDataBaseAdapterProvider;

    private Provider<RadioLocalDataSource> provideRadioLocalDataSourceProvider;

    /**
     * Feeds the cached RadioRepository, which is the single repository behind the radio list, the
     * name lookup, cleanup and every favorite use case.
     */
    private Provider<RadioRepositoryImpl> radioRepositoryImplProvider;

    private Provider<RadioRepository> provideRadioRepositoryProvider;

    private Provider<GetRadiosListUseCaseImpl> getRadiosListUseCaseImplProvider;

    private Provider<GetRadiosListUseCase> provideGetAllRadiosUseCaseProvider;

    private Provider<CleanPresentationResourcesUseCaseImpl> cleanPresentationResourcesUseCaseImplProvider;

    private Provider<CleanPresentationResourcesUseCase> provideCleanPresentationResourcesUseCaseProvider;

    private Provider<GetRadioWithNameUseCaseImpl> getRadioWithNameUseCaseImplProvider;

    private Provider<GetRadioWithNameUseCase> provideGetRadioWithNameUseCaseProvider;

    private Provider<IsPremiumPurchasedUseCaseImpl> isPremiumPurchasedUseCaseImplProvider;

    private Provider<IsPremiumPurchasedUseCase> provideIsPremiumPurchasedUseCaseProvider;

    private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

    private Provider<RemoteConfigDataSourceImpl> remoteConfigDataSourceImplProvider;

    private Provider<RemoteConfigDataSource> provideRemoteConfigDataSourceProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<PreferencesDataSourceImpl> preferencesDataSourceImplProvider;

    private Provider<PreferencesDataSource> providePreferencesDataSourceProvider;

    private Provider<ConfigRepositoryImpl> configRepositoryImplProvider;

    private Provider<ConfigRepository> provideConfigRepositoryProvider;

    private Provider<GetAdvertisementConfigImpl> getAdvertisementConfigImplProvider;

    private Provider<GetAdvertisementConfig> provideGetAdvertisementConfigProvider;

    private Provider<GetRatingBeggingConfigUseCaseImpl> getRatingBeggingConfigUseCaseImplProvider;

    private Provider<GetRatingBeggingConfigUseCase> provideGetRatingBeggingConfigUseCaseProvider;

    private Provider<IsPrivacyConsentEnoughToShowAdsUseCaseImpl> isPrivacyConsentEnoughToShowAdsUseCaseImplProvider;

    private Provider<IsPrivacyConsentEnoughToShowAdsUseCase> provideIsPrivacyConsentEnoughToShowAdsUseCaseProvider;

    /**
     * Takes eleven providers, more than any other factory here, so it is assigned after all seven
     * use cases it needs.
     */
    private Provider<MainPresenterImpl> mainPresenterImplProvider;

    private Provider<MainPresenter> provideMainPresenterProvider;

    private Provider<GetFavoriteRadiosUseCaseImpl> getFavoriteRadiosUseCaseImplProvider;

    private Provider<GetFavoriteRadiosUseCase> provideGetFavoriteRadiosUseCaseProvider;

    private Provider<SelectRadioPresenterImpl> selectRadioPresenterImplProvider;

    private Provider<SelectRadioPresenter> provideSelectRadioPresenterProvider;

    private Provider<DelayPresenterImpl> delayPresenterImplProvider;

    private Provider<DelayPresenter> provideDelayPresenterProvider;

    private Provider<SleepPresenterImpl> sleepPresenterImplProvider;

    private Provider<SleepPresenter> provideSleepPresenterProvider;

    private Provider<VolumePresenterImpl> volumePresenterImplProvider;

    private Provider<VolumePresenter> provideVolumePresenterProvider;

    private Provider<BillingPresenterImpl> billingPresenterImplProvider;

    private Provider<BillingPresenter> provideBillingPresenterProvider;

    private Provider<LocalRadiosPresenterImpl> localRadiosPresenterImplProvider;

    private Provider<LocalRadiosPresenter> provideLocalRadiosPresenterProvider;

    /**
     * Unlike the other presenters, this binding has no Impl provider field. Its implementation
     * factory is created inline during initialize.
     */
    private Provider<NationalRadiosPresenter> provideNationalRadiosPresenterProvider;

    private Provider<UpdateFavoriteRadioPositionUseCaseImpl> updateFavoriteRadioPositionUseCaseImplProvider;

    private Provider<UpdateFavoriteRadioPositionUseCase> provideUpdateFavoriteRadioPositionUseCaseProvider;

    private Provider<FavoriteRadiosPresenterImpl> favoriteRadiosPresenterImplProvider;

    private Provider<FavoriteRadiosPresenter> provideFavoriteRadiosPresenterProvider;

    private Provider<ToggleFavoriteRadioUseCaseImpl> toggleFavoriteRadioUseCaseImplProvider;

    private Provider<ToggleFavoriteRadioUseCase> provideToggleFavoriteRadioUseCaseProvider;

    private Provider<IsRadioFavoriteUseCaseImpl> isRadioFavoriteUseCaseImplProvider;

    private Provider<IsRadioFavoriteUseCase> provideIsRadioFavoriteUseCaseProvider;

    /**
     * Delegates all wiring to initialize. The module arguments are not stored in fields; they are
     * only captured by the factories created there.
     */
    private AppComponentImpl(AppModule appModuleParam, ApiModule apiModuleParam,
        TrackerModule trackerModuleParam, DomainModule domainModuleParam,
        DataModule dataModuleParam, UseCaseModule useCaseModuleParam,
        PresentationModule presentationModuleParam) {

      initialize(appModuleParam, apiModuleParam, trackerModuleParam, domainModuleParam, dataModuleParam, useCaseModuleParam, presentationModuleParam);

    }

    /**
     * Assigns every Provider field in dependency order, because a factory receives the current
     * value of each field it depends on. Moving a line above the assignment of one of its inputs
     * would hand that factory a null provider. The failure would surface only at the first get()
     * along that chain.
     */
    private void initialize(final AppModule appModuleParam, final ApiModule apiModuleParam,
        final TrackerModule trackerModuleParam, final DomainModule domainModuleParam,
        final DataModule dataModuleParam, final UseCaseModule useCaseModuleParam,
        final PresentationModule presentationModuleParam) {

      this.provideAppProvider = DoubleCheck.provider(AppModule_ProvideAppFactory.create(appModuleParam));

      // Left without DoubleCheck, unlike its neighbours; see the field note for why it is still
      // requested only once in practice.
      this.provideHandlerProvider = AppModule_ProvideHandlerFactory.create(appModuleParam);

      // Part of the chain App → FirebaseAnalytics → Tracker. The tracker factory on the next line
      // needs this provider, so these lines must stay in this order.
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(TrackerModule_ProvideFirebaseAnalyticsFactory.create(trackerModuleParam, provideAppProvider));

      this.provideTrackerProvider = DoubleCheck.provider(TrackerModule_ProvideTrackerFactory.create(trackerModuleParam, provideFirebaseAnalyticsProvider));

      // PreferencesManager is built from App and read by the main and billing presenters only.
      this.providePreferencesManagerProvider = DoubleCheck.provider(DataModule_ProvidePreferencesManagerFactory.create(dataModuleParam, provideAppProvider));

      // The job manager must exist before the invoker on the next line.
      this.provideJobManagerProvider = DoubleCheck.provider(DomainModule_ProvideJobManagerFactory.create(domainModuleParam, provideAppProvider));

      // Needs both the JobManager and Tracker assigned above. The first get() on it therefore also
      // builds the job manager, tracker, FirebaseAnalytics and App if none exist yet.
      this.provideDefaultInvokerProvider = DoubleCheck.provider(DomainModule_ProvideDefaultInvokerFactory.create(domainModuleParam, provideJobManagerProvider, provideTrackerProvider));

      this.provideMainThreadProvider = DoubleCheck.provider(DomainModule_ProvideMainThreadFactory.create(domainModuleParam, MainThreadImpl_Factory.create()));

      // Api comes straight from ApiModule with no other inputs from this graph. Together with the
      // mapper below, it feeds the network data source.
      this.provideApiProvider = DoubleCheck.provider(ApiModule_ProvideApiFactory.create(apiModuleParam));

      // Needs only DataModule; it feeds the network data source with the Api.
      this.provideCountryResponseMapperProvider = DoubleCheck.provider(DataModule_ProvideCountryResponseMapperFactory.create(dataModuleParam));

      // The network side of the radio data path: Api plus mapper build the implementation, which
      // DataModule exposes as the cached interface on the next line.
      this.radioNetworkDataSourceImplProvider = RadioNetworkDataSourceImpl_Factory.create(provideApiProvider, provideCountryResponseMapperProvider);

      // The repository takes this interface binding, not the implementation provider above.
      this.provideRadioNetworkDataSourceProvider = DoubleCheck.provider(DataModule_ProvideRadioNetworkDataSourceFactory.create(dataModuleParam, radioNetworkDataSourceImplProvider));

      // The local side: the database adapter needs App, the local implementation wraps the
      // adapter, and DataModule exposes it as RadioLocalDataSource.
      this.provideRadioDataBaseAdapterProvider = DoubleCheck.provider(DataModule_ProvideRadioDataBaseAdapterFactory.create(dataModuleParam, provideAppProvider));

      this.radioLocalDataSourceImplProvider = RadioLocalDataSourceImpl_Factory.create(provideRadioDataBaseAdapterProvider);

      this.provideRadioLocalDataSourceProvider = DoubleCheck.provider(DataModule_ProvideRadioLocalDataSourceFactory.create(dataModuleParam, radioLocalDataSourceImplProvider));

      // Joins the network and local sources into one repository. Because the repository binding is
      // cached, every radio and favorite use case below shares one repository and one pair of data
      // sources.
      this.radioRepositoryImplProvider = RadioRepositoryImpl_Factory.create(provideRadioNetworkDataSourceProvider, provideRadioLocalDataSourceProvider);

      this.provideRadioRepositoryProvider = DoubleCheck.provider(DataModule_ProvideRadioRepositoryFactory.create(dataModuleParam, radioRepositoryImplProvider));

      // Building GetRadiosListUseCase and then GetRadioWithNameUseCase calls get() on
      // provideRadioRepositoryProvider twice. DoubleCheck returns the object made on the first
      // call, so both use cases hold the same repository.
      this.getRadiosListUseCaseImplProvider = GetRadiosListUseCaseImpl_Factory.create(provideDefaultInvokerProvider, provideMainThreadProvider, provideTrackerProvider, provideRadioRepositoryProvider);

      // The module method is named for all radios while the implementation is the list use case.
      // MainPresenter and SelectRadioPresenter both receive this one cached instance.
      this.provideGetAllRadiosUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetAllRadiosUseCaseFactory.create(useCaseModuleParam, getRadiosListUseCaseImplProvider));

      // The cleanup use case takes only the invoker and the repository, with no MainThread or
      // Tracker.
      this.cleanPresentationResourcesUseCaseImplProvider = CleanPresentationResourcesUseCaseImpl_Factory.create(provideDefaultInvokerProvider, provideRadioRepositoryProvider);

      // Shared by MainPresenter and SelectRadioPresenter through this single cached binding.
      this.provideCleanPresentationResourcesUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideCleanPresentationResourcesUseCaseFactory.create(useCaseModuleParam, cleanPresentationResourcesUseCaseImplProvider));

      this.getRadioWithNameUseCaseImplProvider = GetRadioWithNameUseCaseImpl_Factory.create(provideDefaultInvokerProvider, provideMainThreadProvider, provideTrackerProvider, provideRadioRepositoryProvider);

      this.provideGetRadioWithNameUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetRadioWithNameUseCaseFactory.create(useCaseModuleParam, getRadioWithNameUseCaseImplProvider));

      // The premium check reads App rather than any repository, alongside the shared invoker and
      // main thread.
      this.isPremiumPurchasedUseCaseImplProvider = IsPremiumPurchasedUseCaseImpl_Factory.create(provideDefaultInvokerProvider, provideMainThreadProvider, provideAppProvider);

      this.provideIsPremiumPurchasedUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideIsPremiumPurchasedUseCaseFactory.create(useCaseModuleParam, isPremiumPurchasedUseCaseImplProvider));

      // Configuration path: FirebaseRemoteConfig feeds RemoteConfigDataSource, App feeds
      // SharedPreferences and then PreferencesDataSource, and ConfigRepository combines the two
      // sources.
      this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(TrackerModule_ProvideFirebaseRemoteConfigFactory.create(trackerModuleParam));

      // FirebaseRemoteConfig comes from TrackerModule with no other inputs, and this
      // implementation is its only consumer.
      this.remoteConfigDataSourceImplProvider = RemoteConfigDataSourceImpl_Factory.create(provideFirebaseRemoteConfigProvider);

      this.provideRemoteConfigDataSourceProvider = DoubleCheck.provider(DataModule_ProvideRemoteConfigDataSourceFactory.create(dataModuleParam, remoteConfigDataSourceImplProvider));

      // This binding is separate from PreferencesManager, though both are built from App. The
      // presenters use the manager, while the config repository reaches these preferences through
      // PreferencesDataSource.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(DataModule_ProvideSharedPreferencesFactory.create(dataModuleParam, provideAppProvider));

      this.preferencesDataSourceImplProvider = PreferencesDataSourceImpl_Factory.create(provideSharedPreferencesProvider);

      this.providePreferencesDataSourceProvider = DoubleCheck.provider(DataModule_ProvidePreferencesDataSourceFactory.create(dataModuleParam, preferencesDataSourceImplProvider));

      // Both config sources must be assigned before this line. The advertisement and rating
      // configuration use cases are the only consumers of the cached repository.
      this.configRepositoryImplProvider = ConfigRepositoryImpl_Factory.create(provideRemoteConfigDataSourceProvider, providePreferencesDataSourceProvider);

      this.provideConfigRepositoryProvider = DoubleCheck.provider(DataModule_ProvideConfigRepositoryFactory.create(dataModuleParam, configRepositoryImplProvider));

      // Besides the repository, it needs App, the invoker and the main thread, in the same shape
      // as the rating configuration use case below.
      this.getAdvertisementConfigImplProvider = GetAdvertisementConfigImpl_Factory.create(provideDefaultInvokerProvider, provideMainThreadProvider, provideAppProvider, provideConfigRepositoryProvider);

      this.provideGetAdvertisementConfigProvider = DoubleCheck.provider(UseCaseModule_ProvideGetAdvertisementConfigFactory.create(useCaseModuleParam, getAdvertisementConfigImplProvider));

      this.getRatingBeggingConfigUseCaseImplProvider = GetRatingBeggingConfigUseCaseImpl_Factory.create(provideDefaultInvokerProvider, provideMainThreadProvider, provideAppProvider, provideConfigRepositoryProvider);

      this.provideGetRatingBeggingConfigUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetRatingBeggingConfigUseCaseFactory.create(useCaseModuleParam, getRatingBeggingConfigUseCaseImplProvider));

      // Like the premium check, the privacy consent check depends only on the invoker, the main
      // thread and App.
      this.isPrivacyConsentEnoughToShowAdsUseCaseImplProvider = IsPrivacyConsentEnoughToShowAdsUseCaseImpl_Factory.create(provideDefaultInvokerProvider, provideMainThreadProvider, provideAppProvider);

      this.provideIsPrivacyConsentEnoughToShowAdsUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideIsPrivacyConsentEnoughToShowAdsUseCaseFactory.create(useCaseModuleParam, isPrivacyConsentEnoughToShowAdsUseCaseImplProvider));

      // The first construction of this presenter builds most of the graph above: App, tracker,
      // Handler, preferences manager and seven use cases with their repositories. It must stay
      // after every one of those assignments.
      this.mainPresenterImplProvider = MainPresenterImpl_Factory.create(provideAppProvider, provideTrackerProvider, provideHandlerProvider, providePreferencesManagerProvider, provideGetAllRadiosUseCaseProvider, provideCleanPresentationResourcesUseCaseProvider, provideGetRadioWithNameUseCaseProvider, provideIsPremiumPurchasedUseCaseProvider, provideGetAdvertisementConfigProvider, provideGetRatingBeggingConfigUseCaseProvider, provideIsPrivacyConsentEnoughToShowAdsUseCaseProvider);

      // Every MainActivity injected through this component receives the same MainPresenter object,
      // including an activity recreated after a configuration change.
      this.provideMainPresenterProvider = DoubleCheck.provider(PresentationModule_ProvideMainPresenterFactory.create(presentationModuleParam, mainPresenterImplProvider));

      this.getFavoriteRadiosUseCaseImplProvider = GetFavoriteRadiosUseCaseImpl_Factory.create(provideDefaultInvokerProvider, provideMainThreadProvider, provideTrackerProvider, provideRadioRepositoryProvider);

      // Shared by the widget's SelectRadioPresenter and FavoriteRadiosPresenter, which therefore
      // see one use case instance.
      this.provideGetFavoriteRadiosUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetFavoriteRadiosUseCaseFactory.create(useCaseModuleParam, getFavoriteRadiosUseCaseImplProvider));

      // The widget presenter reuses the cached list and cleanup use cases that MainPresenter
      // holds, rather than receiving new ones.
      this.selectRadioPresenterImplProvider = SelectRadioPresenterImpl_Factory.create(provideGetAllRadiosUseCaseProvider, provideGetFavoriteRadiosUseCaseProvider, provideCleanPresentationResourcesUseCaseProvider);

      this.provideSelectRadioPresenterProvider = DoubleCheck.provider(PresentationModule_ProvideSelectRadioPresenterFactory.create(presentationModuleParam, selectRadioPresenterImplProvider));

      // The delay and sleep presenters each take only the tracker.
      this.delayPresenterImplProvider = DelayPresenterImpl_Factory.create(provideTrackerProvider);

      this.provideDelayPresenterProvider = DoubleCheck.provider(PresentationModule_ProvideDelayPresenterFactory.create(presentationModuleParam, delayPresenterImplProvider));

      this.sleepPresenterImplProvider = SleepPresenterImpl_Factory.create(provideTrackerProvider);

      this.provideSleepPresenterProvider = DoubleCheck.provider(PresentationModule_ProvideSleepPresenterFactory.create(presentationModuleParam, sleepPresenterImplProvider));

      // The volume presenter and the local radios presenter each take only App.
      this.volumePresenterImplProvider = VolumePresenterImpl_Factory.create(provideAppProvider);

      this.provideVolumePresenterProvider = DoubleCheck.provider(PresentationModule_ProvideVolumePresenterFactory.create(presentationModuleParam, volumePresenterImplProvider));

      // One cached BillingPresenter serves both BillingActivity and PremiumOrConsentActivity, as
      // the inject helpers below show.
      this.billingPresenterImplProvider = BillingPresenterImpl_Factory.create(provideAppProvider, provideTrackerProvider, providePreferencesManagerProvider);

      this.provideBillingPresenterProvider = DoubleCheck.provider(PresentationModule_ProvideBillingPresenterFactory.create(presentationModuleParam, billingPresenterImplProvider));

      this.localRadiosPresenterImplProvider = LocalRadiosPresenterImpl_Factory.create(provideAppProvider);

      this.provideLocalRadiosPresenterProvider = DoubleCheck.provider(PresentationModule_ProvideLocalRadiosPresenterFactory.create(presentationModuleParam, localRadiosPresenterImplProvider));

      // NationalRadiosPresenterImpl has no dependencies, so its factory is created without
      // arguments.
      this.provideNationalRadiosPresenterProvider = DoubleCheck.provider(PresentationModule_ProvideNationalRadiosPresenterFactory.create(presentationModuleParam, NationalRadiosPresenterImpl_Factory.create()));

      // Assigned just before the favorites presenter, which is its only consumer.
      this.updateFavoriteRadioPositionUseCaseImplProvider = UpdateFavoriteRadioPositionUseCaseImpl_Factory.create(provideDefaultInvokerProvider, provideMainThreadProvider, provideTrackerProvider, provideRadioRepositoryProvider);

      this.provideUpdateFavoriteRadioPositionUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideUpdateFavoriteRadioPositionUseCaseFactory.create(useCaseModuleParam, updateFavoriteRadioPositionUseCaseImplProvider));

      // Combines the tracker with the cached list and position-update use cases for favorites.
      this.favoriteRadiosPresenterImplProvider = FavoriteRadiosPresenterImpl_Factory.create(provideTrackerProvider, provideGetFavoriteRadiosUseCaseProvider, provideUpdateFavoriteRadioPositionUseCaseProvider);

      this.provideFavoriteRadiosPresenterProvider = DoubleCheck.provider(PresentationModule_ProvideFavoriteRadiosPresenterFactory.create(presentationModuleParam, favoriteRadiosPresenterImplProvider));

      // Consumed only by RadioService injection, not by any presenter.
      this.toggleFavoriteRadioUseCaseImplProvider = ToggleFavoriteRadioUseCaseImpl_Factory.create(provideDefaultInvokerProvider, provideMainThreadProvider, provideTrackerProvider, provideRadioRepositoryProvider);

      this.provideToggleFavoriteRadioUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideToggleFavoriteRadioUseCaseFactory.create(useCaseModuleParam, toggleFavoriteRadioUseCaseImplProvider));

      this.isRadioFavoriteUseCaseImplProvider = IsRadioFavoriteUseCaseImpl_Factory.create(provideDefaultInvokerProvider, provideMainThreadProvider, provideTrackerProvider, provideRadioRepositoryProvider);

      // The last assignment, because nothing else in initialize depends on it.
      this.provideIsRadioFavoriteUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideIsRadioFavoriteUseCaseFactory.create(useCaseModuleParam, isRadioFavoriteUseCaseImplProvider));
    }

    /**
     * Each public inject override delegates to a private helper that sets the target's fields from
     * cached providers; the helper's return value is ignored.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(SelectRadioActivity activity) {
      injectSelectRadioActivity(activity);
    }

    @Override
    public void inject(DelayActivity activity) {
      injectDelayActivity(activity);
    }

    @Override
    public void inject(SleepActivity activity) {
      injectSleepActivity(activity);
    }

    @Override
    public void inject(VolumeActivity activity) {
      injectVolumeActivity(activity);
    }

    @Override
    public void inject(BillingActivity activity) {
      injectBillingActivity(activity);
    }

    /**
     * Routed to its own helper, which reuses the billing presenter binding.
     */
    @Override
    public void inject(PremiumOrConsentActivity activity) {
      injectPremiumOrConsentActivity(activity);
    }

    @Override
    public void inject(LocalRadiosFragment fragment) {
      injectLocalRadiosFragment(fragment);
    }

    @Override
    public void inject(NationalRadiosFragment fragment) {
      injectNationalRadiosFragment(fragment);
    }

    /**
     * Leaves the fragment unchanged: no provider is read and no field is set, so calling it builds
     * nothing.
     */
    @Override
    public void inject(DownloadRadiosFragment fragment) {
    }

    @Override
    public void inject(FavoriteRadiosFragment fragment) {
      injectFavoriteRadiosFragment(fragment);
    }

    /**
     * Called for the service rather than an activity or fragment, and injects only tracking and
     * favorite use cases.
     */
    @Override
    public void inject(RadioService service) {
      injectRadioService(service);
    }

    /**
     * Reading the presenter first means the first MainActivity injection builds the whole
     * presenter chain. The tracker get() that follows then returns the instance already created
     * for that presenter.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectPresenter(instance, provideMainPresenterProvider.get());
      MainActivity_MembersInjector.injectTracker(instance, provideTrackerProvider.get());
      return instance;
    }

    /**
     * SelectRadioActivity receives only its presenter; no tracker is injected.
     */
    private SelectRadioActivity injectSelectRadioActivity(SelectRadioActivity instance) {
      SelectRadioActivity_MembersInjector.injectPresenter(instance, provideSelectRadioPresenterProvider.get());
      return instance;
    }

    /**
     * The delay, sleep and volume activities each receive only their presenter.
     */
    private DelayActivity injectDelayActivity(DelayActivity instance) {
      DelayActivity_MembersInjector.injectPresenter(instance, provideDelayPresenterProvider.get());
      return instance;
    }

    private SleepActivity injectSleepActivity(SleepActivity instance) {
      SleepActivity_MembersInjector.injectPresenter(instance, provideSleepPresenterProvider.get());
      return instance;
    }

    private VolumeActivity injectVolumeActivity(VolumeActivity instance) {
      VolumeActivity_MembersInjector.injectPresenter(instance, provideVolumePresenterProvider.get());
      return instance;
    }

    private BillingActivity injectBillingActivity(BillingActivity instance) {
      BillingActivity_MembersInjector.injectPresenter(instance, provideBillingPresenterProvider.get());
      return instance;
    }

    /**
     * Receives the BillingPresenter cached for BillingActivity, so the two activities share one
     * presenter object.
     */
    private PremiumOrConsentActivity injectPremiumOrConsentActivity(
        PremiumOrConsentActivity instance) {
      PremiumOrConsentActivity_MembersInjector.injectPresenter(instance, provideBillingPresenterProvider.get());
      return instance;
    }

    /**
     * The local and national fragments each receive their own presenter plus the shared tracker.
     */
    private LocalRadiosFragment injectLocalRadiosFragment(LocalRadiosFragment instance) {
      LocalRadiosFragment_MembersInjector.injectPresenter(instance, provideLocalRadiosPresenterProvider.get());
      LocalRadiosFragment_MembersInjector.injectTracker(instance, provideTrackerProvider.get());
      return instance;
    }

    private NationalRadiosFragment injectNationalRadiosFragment(NationalRadiosFragment instance) {
      NationalRadiosFragment_MembersInjector.injectPresenter(instance, provideNationalRadiosPresenterProvider.get());
      NationalRadiosFragment_MembersInjector.injectTracker(instance, provideTrackerProvider.get());
      return instance;
    }

    /**
     * The favorites fragment receives only its presenter, which builds its two use cases and the
     * radio repository on first use.
     */
    private FavoriteRadiosFragment injectFavoriteRadiosFragment(FavoriteRadiosFragment instance) {
      FavoriteRadiosFragment_MembersInjector.injectPresenter(instance, provideFavoriteRadiosPresenterProvider.get());
      return instance;
    }

    /**
     * If no earlier injection built them, the first injection here creates the invoker, the main
     * thread and the radio repository through the two favorite use cases.
     */
    private RadioService injectRadioService(RadioService instance) {
      // Both use cases hold the same tracker as the service.
      RadioService_MembersInjector.injectTracker(instance, provideTrackerProvider.get());
      RadioService_MembersInjector.injectToggleFavoriteRadioUseCase(instance, provideToggleFavoriteRadioUseCaseProvider.get());
      RadioService_MembersInjector.injectIsRadioFavoriteUseCase(instance, provideIsRadioFavoriteUseCaseProvider.get());
      return instance;
    }
  }
}
