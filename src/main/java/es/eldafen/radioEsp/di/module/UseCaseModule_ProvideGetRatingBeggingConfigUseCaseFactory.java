/*
 * Supplies GetRatingBeggingConfigUseCase to the Dagger graph by taking a
 * GetRatingBeggingConfigUseCaseImpl from its provider and passing it to
 * UseCaseModule.provideGetRatingBeggingConfigUseCase. The factory stores only the module and the
 * provider, and every get call resolves the implementation afresh. Any sharing of one instance
 * therefore depends on how the provider is built.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.domain.usecases.config.GetRatingBeggingConfigUseCase;
import es.eldafen.radioEsp.domain.usecases.config.GetRatingBeggingConfigUseCaseImpl;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetRatingBeggingConfigUseCaseFactory implements Factory<GetRatingBeggingConfigUseCase> {
    /**
     * The module instance whose provide method get calls. It is never replaced after construction.
     */
    private final UseCaseModule module;

    private final Provider<GetRatingBeggingConfigUseCaseImpl> getRatingBeggingConfigUseCaseProvider;

    public UseCaseModule_ProvideGetRatingBeggingConfigUseCaseFactory(UseCaseModule module, Provider<GetRatingBeggingConfigUseCaseImpl> getRatingBeggingConfigUseCaseProvider) {
        this.module = module;
        this.getRatingBeggingConfigUseCaseProvider = getRatingBeggingConfigUseCaseProvider;
    }

    @Override
    public GetRatingBeggingConfigUseCase get() {
        return provideGetRatingBeggingConfigUseCase(module, getRatingBeggingConfigUseCaseProvider.get());
    }

    public static UseCaseModule_ProvideGetRatingBeggingConfigUseCaseFactory create(UseCaseModule module, Provider<GetRatingBeggingConfigUseCaseImpl> getRatingBeggingConfigUseCaseProvider) {
        return new UseCaseModule_ProvideGetRatingBeggingConfigUseCaseFactory(module, getRatingBeggingConfigUseCaseProvider);
    }

    /**
     * Can be called directly with an implementation that is already built, bypassing the provider.
     * The module's result is still checked, and a null throws NullPointerException.
     */
    public static GetRatingBeggingConfigUseCase provideGetRatingBeggingConfigUseCase(UseCaseModule instance, GetRatingBeggingConfigUseCaseImpl getRatingBeggingConfigUseCaseImpl) {
        return Preconditions.checkNotNullFromProvides(instance.provideGetRatingBeggingConfigUseCase(getRatingBeggingConfigUseCaseImpl));
    }
}
