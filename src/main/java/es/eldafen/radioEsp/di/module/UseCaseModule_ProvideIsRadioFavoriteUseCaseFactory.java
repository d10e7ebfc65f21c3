/*
 * Supplies IsRadioFavoriteUseCase to the Dagger graph. get obtains an IsRadioFavoriteUseCaseImpl
 * from the provider and hands it to UseCaseModule.provideIsRadioFavoriteUseCase, which returns it
 * unchanged under the interface type.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.domain.usecases.favorite.IsRadioFavoriteUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.IsRadioFavoriteUseCaseImpl;

import javax.inject.Provider;

public final class UseCaseModule_ProvideIsRadioFavoriteUseCaseFactory implements Factory<IsRadioFavoriteUseCase> {
    private final UseCaseModule module;

    private final Provider<IsRadioFavoriteUseCaseImpl> isRadioFavoriteUseCaseProvider;

    public UseCaseModule_ProvideIsRadioFavoriteUseCaseFactory(UseCaseModule module, Provider<IsRadioFavoriteUseCaseImpl> isRadioFavoriteUseCaseProvider) {
        this.module = module;
        this.isRadioFavoriteUseCaseProvider = isRadioFavoriteUseCaseProvider;
    }

    @Override
    public IsRadioFavoriteUseCase get() {
        return provideIsRadioFavoriteUseCase(module, isRadioFavoriteUseCaseProvider.get());
    }

    /**
     * Builds a new factory on each call. It neither validates its arguments nor caches the result.
     */
    public static UseCaseModule_ProvideIsRadioFavoriteUseCaseFactory create(UseCaseModule module, Provider<IsRadioFavoriteUseCaseImpl> isRadioFavoriteUseCaseProvider) {
        return new UseCaseModule_ProvideIsRadioFavoriteUseCaseFactory(module, isRadioFavoriteUseCaseProvider);
    }

    /**
     * A null from the module stops here with a NullPointerException instead of being injected.
     */
    public static IsRadioFavoriteUseCase provideIsRadioFavoriteUseCase(UseCaseModule instance, IsRadioFavoriteUseCaseImpl isRadioFavoriteUseCaseImpl) {
        return Preconditions.checkNotNullFromProvides(instance.provideIsRadioFavoriteUseCase(isRadioFavoriteUseCaseImpl));
    }
}
