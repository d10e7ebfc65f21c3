/*
 * Supplies IsPremiumPurchasedUseCase to the Dagger graph. get pulls an
 * IsPremiumPurchasedUseCaseImpl from the provider and returns it via
 * UseCaseModule.provideIsPremiumPurchasedUseCase, which passes it through under the interface
 * type. The graph calls create once with the module and the provider, then calls get for each
 * request.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.domain.usecases.billing.IsPremiumPurchasedUseCase;
import es.eldafen.radioEsp.domain.usecases.billing.IsPremiumPurchasedUseCaseImpl;

import javax.inject.Provider;

public final class UseCaseModule_ProvideIsPremiumPurchasedUseCaseFactory implements Factory<IsPremiumPurchasedUseCase> {
    private final UseCaseModule module;

    private final Provider<IsPremiumPurchasedUseCaseImpl> isPremiumPurchasedUseCaseProvider;

    public UseCaseModule_ProvideIsPremiumPurchasedUseCaseFactory(UseCaseModule module, Provider<IsPremiumPurchasedUseCaseImpl> isPremiumPurchasedUseCaseProvider) {
        this.module = module;
        this.isPremiumPurchasedUseCaseProvider = isPremiumPurchasedUseCaseProvider;
    }

    @Override
    public IsPremiumPurchasedUseCase get() {
        // The provider has to run before the module method, because the module needs the
        // implementation as its argument. A failure inside the provider propagates out of get
        // unchanged.
        return provideIsPremiumPurchasedUseCase(module, isPremiumPurchasedUseCaseProvider.get());
    }

    public static UseCaseModule_ProvideIsPremiumPurchasedUseCaseFactory create(UseCaseModule module, Provider<IsPremiumPurchasedUseCaseImpl> isPremiumPurchasedUseCaseProvider) {
        return new UseCaseModule_ProvideIsPremiumPurchasedUseCaseFactory(module, isPremiumPurchasedUseCaseProvider);
    }

    public static IsPremiumPurchasedUseCase provideIsPremiumPurchasedUseCase(UseCaseModule instance, IsPremiumPurchasedUseCaseImpl isPremiumPurchasedUseCaseImpl) {
        return Preconditions.checkNotNullFromProvides(instance.provideIsPremiumPurchasedUseCase(isPremiumPurchasedUseCaseImpl));
    }
}
