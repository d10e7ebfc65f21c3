/*
 * Supplies IsPrivacyConsentEnoughToShowAdsUseCase to the Dagger graph by taking an
 * IsPrivacyConsentEnoughToShowAdsUseCaseImpl from its provider and passing it through
 * UseCaseModule.provideIsPrivacyConsentEnoughToShowAdsUseCase. The module and the provider are
 * fixed at construction through create. Each get call resolves the implementation again and checks
 * the module's result for null before returning it. The class holds no instance between calls.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.domain.usecases.gdpr.IsPrivacyConsentEnoughToShowAdsUseCase;
import es.eldafen.radioEsp.domain.usecases.gdpr.IsPrivacyConsentEnoughToShowAdsUseCaseImpl;

import javax.inject.Provider;

public final class UseCaseModule_ProvideIsPrivacyConsentEnoughToShowAdsUseCaseFactory implements Factory<IsPrivacyConsentEnoughToShowAdsUseCase> {
    private final UseCaseModule module;

    private final Provider<IsPrivacyConsentEnoughToShowAdsUseCaseImpl> isPrivacyConsentEnoughToShowAdsUseCaseProvider;

    public UseCaseModule_ProvideIsPrivacyConsentEnoughToShowAdsUseCaseFactory(
            UseCaseModule module,
            Provider<IsPrivacyConsentEnoughToShowAdsUseCaseImpl> isPrivacyConsentEnoughToShowAdsUseCaseProvider
    ) {
        this.module = module;
        this.isPrivacyConsentEnoughToShowAdsUseCaseProvider = isPrivacyConsentEnoughToShowAdsUseCaseProvider;
    }

    @Override
    public IsPrivacyConsentEnoughToShowAdsUseCase get() {
        // The provider is asked first because the module method needs the implementation as its
        // argument. Whatever the module returns is what injection sites receive.
        return provideIsPrivacyConsentEnoughToShowAdsUseCase(module, isPrivacyConsentEnoughToShowAdsUseCaseProvider.get());
    }

    public static UseCaseModule_ProvideIsPrivacyConsentEnoughToShowAdsUseCaseFactory create(UseCaseModule module, Provider<IsPrivacyConsentEnoughToShowAdsUseCaseImpl> isPrivacyConsentEnoughToShowAdsUseCaseProvider) {
        return new UseCaseModule_ProvideIsPrivacyConsentEnoughToShowAdsUseCaseFactory(
                module,
                isPrivacyConsentEnoughToShowAdsUseCaseProvider
        );
    }

    /**
     * Static, so the graph can call it with an implementation it already holds. A null result
     * throws NullPointerException.
     */
    public static IsPrivacyConsentEnoughToShowAdsUseCase provideIsPrivacyConsentEnoughToShowAdsUseCase(UseCaseModule instance, IsPrivacyConsentEnoughToShowAdsUseCaseImpl isPrivacyConsentEnoughToShowAdsUseCaseImpl) {
        return Preconditions.checkNotNullFromProvides(instance.provideIsPrivacyConsentEnoughToShowAdsUseCase(isPrivacyConsentEnoughToShowAdsUseCaseImpl));
    }
}
