/*
 * Turns a provider of MainPresenterImpl into a source of the MainPresenter interface by passing
 * each supplied implementation through PresentationModule.provideMainPresenter. get() and the
 * static helper share one route, and a null from the module throws rather than being returned.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.presentation.main.MainPresenter;
import es.eldafen.radioEsp.presentation.main.MainPresenterImpl;

import javax.inject.Provider;

public final class PresentationModule_ProvideMainPresenterFactory implements Factory<MainPresenter> {
    private final PresentationModule module;
    private final Provider<MainPresenterImpl> mainPresenterProvider;

    public PresentationModule_ProvideMainPresenterFactory(PresentationModule module, Provider<MainPresenterImpl> mainPresenterProvider) {
        this.module = module;
        this.mainPresenterProvider = mainPresenterProvider;
    }

    @Override
    public MainPresenter get() {
        // Because the module returns its argument as-is, MainPresenter and MainPresenterImpl
        // injections see the same object whenever the provider returns a shared one.
        return provideMainPresenter(module, mainPresenterProvider.get());
    }

    public static PresentationModule_ProvideMainPresenterFactory create(PresentationModule module, Provider<MainPresenterImpl> mainPresenterProvider) {
        return new PresentationModule_ProvideMainPresenterFactory(module, mainPresenterProvider);
    }

    public static MainPresenter provideMainPresenter(PresentationModule module, MainPresenterImpl presenter) {
        return Preconditions.checkNotNullFromProvides(module.provideMainPresenter(presenter));
    }

}
