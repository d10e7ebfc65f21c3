/*
 * Supplies GetFavoriteRadiosUseCase to the Dagger graph by pulling a GetFavoriteRadiosUseCaseImpl
 * from its provider and routing it through UseCaseModule.provideGetFavoriteRadiosUseCase. create
 * wires the module and the provider once. After that, get runs the provider and the module method
 * on every request.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.domain.usecases.favorite.GetFavoriteRadiosUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.GetFavoriteRadiosUseCaseImpl;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetFavoriteRadiosUseCaseFactory implements Factory<GetFavoriteRadiosUseCase> {
    private final UseCaseModule module;

    private final Provider<GetFavoriteRadiosUseCaseImpl> getFavoriteRadiosUseCaseProvider;

    public UseCaseModule_ProvideGetFavoriteRadiosUseCaseFactory(UseCaseModule module, Provider<GetFavoriteRadiosUseCaseImpl> getFavoriteRadiosUseCaseProvider) {
        this.module = module;
        this.getFavoriteRadiosUseCaseProvider = getFavoriteRadiosUseCaseProvider;
    }

    @Override
    public GetFavoriteRadiosUseCase get() {
        return provideGetFavoriteRadiosUseCase(module, getFavoriteRadiosUseCaseProvider.get());
    }

    public static UseCaseModule_ProvideGetFavoriteRadiosUseCaseFactory create(UseCaseModule module, Provider<GetFavoriteRadiosUseCaseImpl> getFavoriteRadiosUseCaseProvider) {
        return new UseCaseModule_ProvideGetFavoriteRadiosUseCaseFactory(module, getFavoriteRadiosUseCaseProvider);
    }

    /**
     * Rejects a null result from the module with a NullPointerException, so a module method that
     * returned null fails at injection time rather than later at a call site.
     */
    public static GetFavoriteRadiosUseCase provideGetFavoriteRadiosUseCase(UseCaseModule instance, GetFavoriteRadiosUseCaseImpl getFavoriteRadiosUseCaseImpl) {
        return Preconditions.checkNotNullFromProvides(instance.provideGetFavoriteRadiosUseCase(getFavoriteRadiosUseCaseImpl));
    }
}
