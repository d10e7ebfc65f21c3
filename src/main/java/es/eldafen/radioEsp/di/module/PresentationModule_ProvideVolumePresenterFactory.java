/*
 * Provides the VolumePresenter interface from a VolumePresenterImpl, fetched through the provider
 * given at construction and passed to PresentationModule.provideVolumePresenter. The static create
 * method only wraps the constructor, and the static provideVolumePresenter performs the module
 * call and the null check that get() relies on.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.presentation.volume.VolumePresenter;
import es.eldafen.radioEsp.presentation.volume.VolumePresenterImpl;

import javax.inject.Provider;

public final class PresentationModule_ProvideVolumePresenterFactory implements Factory<VolumePresenter> {
    private final PresentationModule module;
    private final Provider<VolumePresenterImpl> volumePresenterProvider;

    public PresentationModule_ProvideVolumePresenterFactory(PresentationModule module, Provider<VolumePresenterImpl> volumePresenterProvider) {
        this.module = module;
        this.volumePresenterProvider = volumePresenterProvider;
    }

    @Override
    public VolumePresenter get() {
        return provideVolumePresenter(module, volumePresenterProvider.get());
    }

    public static PresentationModule_ProvideVolumePresenterFactory create(PresentationModule module, Provider<VolumePresenterImpl> volumePresenterProvider) {
        return new PresentationModule_ProvideVolumePresenterFactory(module, volumePresenterProvider);
    }

    public static VolumePresenter provideVolumePresenter(PresentationModule module, VolumePresenterImpl presenter) {
        // If the module returned null, checkNotNullFromProvides would throw here, so callers of
        // get() never receive a null presenter.
        return Preconditions.checkNotNullFromProvides(module.provideVolumePresenter(presenter));
    }

}
