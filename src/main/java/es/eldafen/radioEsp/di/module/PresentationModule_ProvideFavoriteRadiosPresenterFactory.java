/*
 * Hands out the FavoriteRadiosPresenter binding by chaining a provider of
 * FavoriteRadiosPresenterImpl into PresentationModule.provideFavoriteRadiosPresenter. The create
 * method and the constructor only store the module and the provider, and the implementation is
 * requested only when get() runs. Each get() repeats that request and the module call, and a null
 * from the module stops the chain with an exception.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.presentation.radio.favorites.FavoriteRadiosPresenter;
import es.eldafen.radioEsp.presentation.radio.favorites.FavoriteRadiosPresenterImpl;

import javax.inject.Provider;

public final class PresentationModule_ProvideFavoriteRadiosPresenterFactory implements Factory<FavoriteRadiosPresenter> {
    private final PresentationModule module;
    private final Provider<FavoriteRadiosPresenterImpl> favoriteRadiosPresenterProvider;

    public PresentationModule_ProvideFavoriteRadiosPresenterFactory(PresentationModule module, Provider<FavoriteRadiosPresenterImpl> favoriteRadiosPresenterProvider) {
        this.module = module;
        this.favoriteRadiosPresenterProvider = favoriteRadiosPresenterProvider;
    }

    @Override
    public FavoriteRadiosPresenter get() {
        return provideFavoriteRadiosPresenter(module, favoriteRadiosPresenterProvider.get());
    }

    public static PresentationModule_ProvideFavoriteRadiosPresenterFactory create(PresentationModule module, Provider<FavoriteRadiosPresenterImpl> favoriteRadiosPresenterProvider) {
        return new PresentationModule_ProvideFavoriteRadiosPresenterFactory(module, favoriteRadiosPresenterProvider);
    }

    public static FavoriteRadiosPresenter provideFavoriteRadiosPresenter(PresentationModule module, FavoriteRadiosPresenterImpl presenter) {
        // The module returns its argument unchanged, so the object handed back is the very
        // instance the provider supplied.
        return Preconditions.checkNotNullFromProvides(module.provideFavoriteRadiosPresenter(presenter));
    }

}
