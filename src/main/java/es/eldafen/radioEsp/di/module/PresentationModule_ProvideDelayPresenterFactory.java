/*
 * Produces the DelayPresenter binding: get() obtains a DelayPresenterImpl from the stored
 * provider, passes it to PresentationModule.provideDelayPresenter and returns what the module
 * gives back as the interface type. The static helper lets code that holds a module and an
 * implementation take the same route without a provider.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.presentation.delay.DelayPresenter;
import es.eldafen.radioEsp.presentation.delay.DelayPresenterImpl;

import javax.inject.Provider;

public final class PresentationModule_ProvideDelayPresenterFactory implements Factory<DelayPresenter> {
    private final PresentationModule module;
    private final Provider<DelayPresenterImpl> delayPresenterProvider;

    public PresentationModule_ProvideDelayPresenterFactory(PresentationModule module, Provider<DelayPresenterImpl> delayPresenterProvider) {
        this.module = module;
        this.delayPresenterProvider = delayPresenterProvider;
    }

    @Override
    public DelayPresenter get() {
        return provideDelayPresenter(module, delayPresenterProvider.get());
    }

    public static PresentationModule_ProvideDelayPresenterFactory create(PresentationModule module, Provider<DelayPresenterImpl> delayPresenterProvider) {
        return new PresentationModule_ProvideDelayPresenterFactory(module, delayPresenterProvider);
    }

    public static DelayPresenter provideDelayPresenter(PresentationModule module, DelayPresenterImpl presenter) {
        // checkNotNullFromProvides throws if the module ever returns null, so a DelayPresenter
        // obtained here is never null.
        return Preconditions.checkNotNullFromProvides(module.provideDelayPresenter(presenter));
    }

}
