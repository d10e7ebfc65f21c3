/*
 * Supplies GetRadioWithNameUseCase to the Dagger graph. get obtains a GetRadioWithNameUseCaseImpl
 * from the provider and returns whatever UseCaseModule.provideGetRadioWithNameUseCase gives back
 * for it. In the module, that is the same object under the interface type.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.domain.usecases.radio.GetRadioWithNameUseCase;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadioWithNameUseCaseImpl;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetRadioWithNameUseCaseFactory implements Factory<GetRadioWithNameUseCase> {
    private final UseCaseModule module;

    /**
     * Held as a Provider instead of an instance, so the implementation is created only when get
     * runs, not when the factory is built.
     */
    private final Provider<GetRadioWithNameUseCaseImpl> getRadioWithNameUseCaseProvider;

    public UseCaseModule_ProvideGetRadioWithNameUseCaseFactory(UseCaseModule module, Provider<GetRadioWithNameUseCaseImpl> getRadioWithNameUseCaseProvider) {
        this.module = module;
        this.getRadioWithNameUseCaseProvider = getRadioWithNameUseCaseProvider;
    }

    @Override
    public GetRadioWithNameUseCase get() {
        return provideGetRadioWithNameUseCase(module, getRadioWithNameUseCaseProvider.get());
    }

    /**
     * Static, so the graph can build the factory without calling the constructor directly. It adds
     * no checks of its own.
     */
    public static UseCaseModule_ProvideGetRadioWithNameUseCaseFactory create(UseCaseModule module, Provider<GetRadioWithNameUseCaseImpl> getRadioWithNameUseCaseProvider) {
        return new UseCaseModule_ProvideGetRadioWithNameUseCaseFactory(module, getRadioWithNameUseCaseProvider);
    }

    public static GetRadioWithNameUseCase provideGetRadioWithNameUseCase(UseCaseModule instance, GetRadioWithNameUseCaseImpl getRadioWithNameUseCaseImpl) {
        return Preconditions.checkNotNullFromProvides(instance.provideGetRadioWithNameUseCase(getRadioWithNameUseCaseImpl));
    }
}
