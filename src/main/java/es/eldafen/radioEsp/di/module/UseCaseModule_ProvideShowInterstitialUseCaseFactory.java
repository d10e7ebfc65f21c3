package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.domain.usecases.config.GetAdvertisementConfig;
import es.eldafen.radioEsp.domain.usecases.config.GetAdvertisementConfigImpl;

import javax.inject.Provider;

/**
 * Supplies GetAdvertisementConfig. The class and field names follow the module method
 * provideShowInterstitialUseCase, not the bound type.
 */
public final class UseCaseModule_ProvideShowInterstitialUseCaseFactory implements Factory<GetAdvertisementConfig> {
    private final UseCaseModule module;

    private final Provider<GetAdvertisementConfigImpl> shouldShowInterstitialUseCaseProvider;

    public UseCaseModule_ProvideShowInterstitialUseCaseFactory(
            UseCaseModule module,
            Provider<GetAdvertisementConfigImpl> shouldShowInterstitialUseCaseProvider
    ) {
        this.module = module;
        this.shouldShowInterstitialUseCaseProvider = shouldShowInterstitialUseCaseProvider;
    }

    /**
     * Each call resolves the Impl again and keeps nothing.
     */
    @Override
    public GetAdvertisementConfig get() {
        return provideShowInterstitialUseCase(module, shouldShowInterstitialUseCaseProvider.get());
    }

    public static UseCaseModule_ProvideShowInterstitialUseCaseFactory create(UseCaseModule module, Provider<GetAdvertisementConfigImpl> shouldShowInterstitialUseCaseProvider) {
        return new UseCaseModule_ProvideShowInterstitialUseCaseFactory(
                module,
                shouldShowInterstitialUseCaseProvider
        );
    }

    /**
     * Calls the module method by its name, so renaming it in UseCaseModule must be matched here. A
     * null return throws NullPointerException.
     */
    public static GetAdvertisementConfig provideShowInterstitialUseCase(UseCaseModule instance, GetAdvertisementConfigImpl getAdvertisementConfig) {
        return Preconditions.checkNotNullFromProvides(instance.provideShowInterstitialUseCase(getAdvertisementConfig));
    }
}
