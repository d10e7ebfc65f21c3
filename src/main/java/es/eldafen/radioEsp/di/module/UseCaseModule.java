/*
 * Binds each domain use-case interface to its implementation class for Dagger. Every method takes
 * the implementation as a parameter, which Dagger resolves from its own binding for that class,
 * and returns it unchanged under the interface type. @Singleton on every method asks the component
 * to keep one instance per component, so every injection site in a component shares whatever state
 * a use case holds. Factory classes in this package call these methods by name, so renaming a
 * method means updating its factory as well.
 */
package es.eldafen.radioEsp.di.module;

import dagger.Provides;

import es.eldafen.radioEsp.domain.usecases.billing.IsPremiumPurchasedUseCase;
import es.eldafen.radioEsp.domain.usecases.billing.IsPremiumPurchasedUseCaseImpl;
import es.eldafen.radioEsp.domain.usecases.config.GetAdvertisementConfig;
import es.eldafen.radioEsp.domain.usecases.config.GetAdvertisementConfigImpl;
import es.eldafen.radioEsp.domain.usecases.config.GetRatingBeggingConfigUseCase;
import es.eldafen.radioEsp.domain.usecases.config.GetRatingBeggingConfigUseCaseImpl;
import es.eldafen.radioEsp.domain.usecases.favorite.GetFavoriteRadiosUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.GetFavoriteRadiosUseCaseImpl;
import es.eldafen.radioEsp.domain.usecases.favorite.IsRadioFavoriteUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.IsRadioFavoriteUseCaseImpl;
import es.eldafen.radioEsp.domain.usecases.favorite.ToggleFavoriteRadioUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.ToggleFavoriteRadioUseCaseImpl;
import es.eldafen.radioEsp.domain.usecases.favorite.UpdateFavoriteRadioPositionUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.UpdateFavoriteRadioPositionUseCaseImpl;
import es.eldafen.radioEsp.domain.usecases.gdpr.IsPrivacyConsentEnoughToShowAdsUseCase;
import es.eldafen.radioEsp.domain.usecases.gdpr.IsPrivacyConsentEnoughToShowAdsUseCaseImpl;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadioWithNameUseCase;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadioWithNameUseCaseImpl;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadiosListUseCase;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadiosListUseCaseImpl;
import es.eldafen.radioEsp.domain.usecases.util.CleanPresentationResourcesUseCase;
import es.eldafen.radioEsp.domain.usecases.util.CleanPresentationResourcesUseCaseImpl;

import javax.inject.Singleton;

@dagger.Module
public class UseCaseModule {

    /**
     * The method name says all radios, but the bound type is GetRadiosListUseCase. Its factory is
     * named after the method, not the type.
     */
    @Provides
    @Singleton
    GetRadiosListUseCase provideGetAllRadiosUseCase(GetRadiosListUseCaseImpl useCase) {
        return useCase;
    }

    @Provides
    @Singleton
    GetFavoriteRadiosUseCase provideGetFavoriteRadiosUseCase(GetFavoriteRadiosUseCaseImpl useCase) {
        return useCase;
    }

    @Provides
    @Singleton
    IsRadioFavoriteUseCase provideIsRadioFavoriteUseCase(IsRadioFavoriteUseCaseImpl useCase) {
        return useCase;
    }

    @Provides
    @Singleton
    ToggleFavoriteRadioUseCase provideToggleFavoriteRadioUseCase(ToggleFavoriteRadioUseCaseImpl useCase) {
        return useCase;
    }

    @Provides
    @Singleton
    UpdateFavoriteRadioPositionUseCase provideUpdateFavoriteRadioPositionUseCase(UpdateFavoriteRadioPositionUseCaseImpl useCase) {
        return useCase;
    }

    @Provides
    @Singleton
    IsPrivacyConsentEnoughToShowAdsUseCase provideIsPrivacyConsentEnoughToShowAdsUseCase(IsPrivacyConsentEnoughToShowAdsUseCaseImpl useCase) {
        return useCase;
    }

    @Provides
    @Singleton
    CleanPresentationResourcesUseCase provideCleanPresentationResourcesUseCase(CleanPresentationResourcesUseCaseImpl useCase) {
        return useCase;
    }

    /**
     * The parameter type alone decides which implementation every IsPremiumPurchasedUseCase
     * injection receives. Swapping the implementation means changing only this parameter.
     */
    @Provides
    @Singleton
    IsPremiumPurchasedUseCase provideIsPremiumPurchasedUseCase(IsPremiumPurchasedUseCaseImpl useCase) {
        return useCase;
    }
    @Provides
    @Singleton
    GetRatingBeggingConfigUseCase provideGetRatingBeggingConfigUseCase(GetRatingBeggingConfigUseCaseImpl useCase) {
        return useCase;
    }
    /**
     * The bound type GetAdvertisementConfig has no UseCase suffix, unlike its neighbours, while
     * the parameter still names the Impl class.
     */
    @Provides
    @Singleton
    GetAdvertisementConfig provideGetAdvertisementConfig(GetAdvertisementConfigImpl useCase) {
        return useCase;
    }
    /**
     * If any of these methods returned null, the matching factory's checkNotNullFromProvides would
     * reject it with a NullPointerException.
     */
    @Provides
    @Singleton
    GetRadioWithNameUseCase provideGetRadioWithNameUseCase(GetRadioWithNameUseCaseImpl getRadioWithNameUseCaseImpl) {
        return  getRadioWithNameUseCaseImpl;
    }
}
