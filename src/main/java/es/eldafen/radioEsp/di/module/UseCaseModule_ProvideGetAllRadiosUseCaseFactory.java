/*
 * Supplies GetRadiosListUseCase to the Dagger graph. get takes a GetRadiosListUseCaseImpl from the
 * provider and returns it through the module's provideGetAllRadiosUseCase, which exposes it under
 * the interface type. The class and field names say all radios while the types say radios list;
 * both refer to the same binding.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.domain.usecases.radio.GetRadiosListUseCase;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadiosListUseCaseImpl;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetAllRadiosUseCaseFactory implements Factory<GetRadiosListUseCase> {
    private final UseCaseModule module;

    private final Provider<GetRadiosListUseCaseImpl> getAllRadiosUseCaseProvider;

    public UseCaseModule_ProvideGetAllRadiosUseCaseFactory(UseCaseModule module, Provider<GetRadiosListUseCaseImpl> getAllRadiosUseCaseProvider) {
        this.module = module;
        this.getAllRadiosUseCaseProvider = getAllRadiosUseCaseProvider;
    }

    @Override
    public GetRadiosListUseCase get() {
        // Each call asks the provider again. Whether the same instance comes back depends on the
        // provider, not on this class.
        return provideGetAllRadiosUseCase(module, getAllRadiosUseCaseProvider.get());
    }

    public static UseCaseModule_ProvideGetAllRadiosUseCaseFactory create(UseCaseModule module, Provider<GetRadiosListUseCaseImpl> getAllRadiosUseCaseProvider) {
        return new UseCaseModule_ProvideGetAllRadiosUseCaseFactory(module, getAllRadiosUseCaseProvider);
    }

    public static GetRadiosListUseCase provideGetAllRadiosUseCase(UseCaseModule instance, GetRadiosListUseCaseImpl getAllRadiosUseCaseImpl) {
        return Preconditions.checkNotNullFromProvides(instance.provideGetAllRadiosUseCase(getAllRadiosUseCaseImpl));
    }
}
