/*
 * Binds the MainThread interface to a MainThreadImpl: get() asks the provider for the
 * implementation and hands it to DomainModule.provideMainThread, whose result is returned as the
 * interface type. The static provideMainThread lets a caller that already holds the implementation
 * reach the same module method.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.domain.invoker.MainThread;
import es.eldafen.radioEsp.domain.invoker.MainThreadImpl;

import javax.inject.Provider;

public final class DomainModule_ProvideMainThreadFactory implements Factory<MainThread> {
    private final DomainModule module;
    private final Provider<MainThreadImpl> mainThreadProvider;

    public DomainModule_ProvideMainThreadFactory(DomainModule module, Provider<MainThreadImpl> mainThreadProvider) {
        this.module = module;
        this.mainThreadProvider = mainThreadProvider;
    }

    @Override
    public MainThread get() {
        return provideMainThread(module, mainThreadProvider.get());
    }

    public static DomainModule_ProvideMainThreadFactory create(DomainModule module, Provider<MainThreadImpl> mainThreadProvider) {
        return new DomainModule_ProvideMainThreadFactory(module, mainThreadProvider);
    }

    public static MainThread provideMainThread(DomainModule module, MainThreadImpl mainThread) {
        // A null from the module throws here instead of being handed out as a MainThread.
        return Preconditions.checkNotNullFromProvides(module.provideMainThread(mainThread));
    }

}
