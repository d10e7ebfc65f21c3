/*
 * Supplies CleanPresentationResourcesUseCase to the Dagger graph by taking a
 * CleanPresentationResourcesUseCaseImpl from its provider and passing it through
 * UseCaseModule.provideCleanPresentationResourcesUseCase. The graph builds the factory through
 * create with the module instance, then calls get. get resolves the implementation again on every
 * call, because the factory keeps no instance of its own.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.domain.usecases.util.CleanPresentationResourcesUseCase;
import es.eldafen.radioEsp.domain.usecases.util.CleanPresentationResourcesUseCaseImpl;

import javax.inject.Provider;

public final class UseCaseModule_ProvideCleanPresentationResourcesUseCaseFactory implements Factory<CleanPresentationResourcesUseCase> {
    private final UseCaseModule module;

    /**
     * The implementation is resolved in get rather than in the constructor, so building the
     * factory does not build the implementation.
     */
    private final Provider<CleanPresentationResourcesUseCaseImpl> cleanPresentationResourcesUseCaseProvider;

    public UseCaseModule_ProvideCleanPresentationResourcesUseCaseFactory(
            UseCaseModule module,
            Provider<CleanPresentationResourcesUseCaseImpl> cleanPresentationResourcesUseCaseProvider
    ) {
        this.module = module;
        this.cleanPresentationResourcesUseCaseProvider = cleanPresentationResourcesUseCaseProvider;
    }

    @Override
    public CleanPresentationResourcesUseCase get() {
        return provideCleanPresentationResourcesUseCase(module, cleanPresentationResourcesUseCaseProvider.get());
    }

    public static UseCaseModule_ProvideCleanPresentationResourcesUseCaseFactory create(UseCaseModule module, Provider<CleanPresentationResourcesUseCaseImpl> cleanPresentationResourcesUseCaseProvider) {
        return new UseCaseModule_ProvideCleanPresentationResourcesUseCaseFactory(module, cleanPresentationResourcesUseCaseProvider);
    }

    /**
     * Static entry point that needs no factory instance. checkNotNullFromProvides throws
     * NullPointerException if the module method returns null, so a null never reaches injection
     * sites.
     */
    public static CleanPresentationResourcesUseCase provideCleanPresentationResourcesUseCase(UseCaseModule instance, CleanPresentationResourcesUseCaseImpl cleanPresentationResourcesUseCaseImpl) {
        return Preconditions.checkNotNullFromProvides(instance.provideCleanPresentationResourcesUseCase(cleanPresentationResourcesUseCaseImpl));
    }
}
