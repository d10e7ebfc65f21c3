/*
 * Supplies the SleepPresenter binding by fetching a SleepPresenterImpl from the stored provider
 * and passing it through PresentationModule.provideSleepPresenter. get() delegates to the static
 * provideSleepPresenter, so both entry points apply the same null check to the module's result.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.presentation.sleep.SleepPresenter;
import es.eldafen.radioEsp.presentation.sleep.SleepPresenterImpl;

import javax.inject.Provider;

public final class PresentationModule_ProvideSleepPresenterFactory implements Factory<SleepPresenter> {
    private final PresentationModule module;
    private final Provider<SleepPresenterImpl> sleepPresenterProvider;

    public PresentationModule_ProvideSleepPresenterFactory(PresentationModule module, Provider<SleepPresenterImpl> sleepPresenterProvider) {
        this.module = module;
        this.sleepPresenterProvider = sleepPresenterProvider;
    }

    @Override
    public SleepPresenter get() {
        // The provider is asked each time get() runs, so whether every SleepPresenter is the same
        // object depends on that provider.
        return provideSleepPresenter(module, sleepPresenterProvider.get());
    }

    public static PresentationModule_ProvideSleepPresenterFactory create(PresentationModule module, Provider<SleepPresenterImpl> sleepPresenterProvider) {
        return new PresentationModule_ProvideSleepPresenterFactory(module, sleepPresenterProvider);
    }

    public static SleepPresenter provideSleepPresenter(PresentationModule module, SleepPresenterImpl presenter) {
        return Preconditions.checkNotNullFromProvides(module.provideSleepPresenter(presenter));
    }

}
