/*
 * Provides the SelectRadioPresenter from the widget package by taking a SelectRadioPresenterImpl
 * from its provider and handing it to PresentationModule.provideSelectRadioPresenter, which gives
 * back the same instance as the interface. Only the module and the provider are held, so no
 * presenter is built until get() is called, and a null from the module throws.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.presentation.widget.SelectRadioPresenter;
import es.eldafen.radioEsp.presentation.widget.SelectRadioPresenterImpl;

import javax.inject.Provider;

public final class PresentationModule_ProvideSelectRadioPresenterFactory implements Factory<SelectRadioPresenter> {
    private final PresentationModule module;
    private final Provider<SelectRadioPresenterImpl> selectRadioPresenterProvider;

    public PresentationModule_ProvideSelectRadioPresenterFactory(PresentationModule module, Provider<SelectRadioPresenterImpl> selectRadioPresenterProvider) {
        this.module = module;
        this.selectRadioPresenterProvider = selectRadioPresenterProvider;
    }

    @Override
    public SelectRadioPresenter get() {
        // Calling get() twice repeats the provider lookup and the module call; this class keeps no
        // cached presenter between calls.
        return provideSelectRadioPresenter(module, selectRadioPresenterProvider.get());
    }

    public static PresentationModule_ProvideSelectRadioPresenterFactory create(PresentationModule module, Provider<SelectRadioPresenterImpl> selectRadioPresenterProvider) {
        return new PresentationModule_ProvideSelectRadioPresenterFactory(module, selectRadioPresenterProvider);
    }

    public static SelectRadioPresenter provideSelectRadioPresenter(PresentationModule module, SelectRadioPresenterImpl presenter) {
        return Preconditions.checkNotNullFromProvides(module.provideSelectRadioPresenter(presenter));
    }

}
