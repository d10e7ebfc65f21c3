/*
 * Resolves the NationalRadiosPresenter interface: a provider of NationalRadiosPresenterImpl is
 * stored at construction, and each get() fetches an implementation from it and passes it through
 * PresentationModule.provideNationalRadiosPresenter. The static create method wraps the
 * constructor, and the static provide method lets code that already holds the module and an
 * implementation skip the provider.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.presentation.radio.nationals.NationalRadiosPresenter;
import es.eldafen.radioEsp.presentation.radio.nationals.NationalRadiosPresenterImpl;

import javax.inject.Provider;

public final class PresentationModule_ProvideNationalRadiosPresenterFactory implements Factory<NationalRadiosPresenter> {
    private final PresentationModule module;
    private final Provider<NationalRadiosPresenterImpl> nationalRadiosPresenterProvider;

    public PresentationModule_ProvideNationalRadiosPresenterFactory(PresentationModule module, Provider<NationalRadiosPresenterImpl> nationalRadiosPresenterProvider) {
        this.module = module;
        this.nationalRadiosPresenterProvider = nationalRadiosPresenterProvider;
    }

    @Override
    public NationalRadiosPresenter get() {
        return provideNationalRadiosPresenter(module, nationalRadiosPresenterProvider.get());
    }

    public static PresentationModule_ProvideNationalRadiosPresenterFactory create(PresentationModule module, Provider<NationalRadiosPresenterImpl> nationalRadiosPresenterProvider) {
        return new PresentationModule_ProvideNationalRadiosPresenterFactory(module, nationalRadiosPresenterProvider);
    }

    public static NationalRadiosPresenter provideNationalRadiosPresenter(PresentationModule module, NationalRadiosPresenterImpl presenter) {
        // The null check runs on what the module returns, so a null here throws instead of
        // reaching the class that asked for the presenter.
        return Preconditions.checkNotNullFromProvides(module.provideNationalRadiosPresenter(presenter));
    }

}
