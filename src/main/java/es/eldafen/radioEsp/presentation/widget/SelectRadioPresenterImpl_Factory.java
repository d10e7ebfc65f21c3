/*
 * Dagger Factory that builds a SelectRadioPresenterImpl from three use-case Providers. Each get
 * call asks every provider for an instance and passes them to newInstance. A new presenter is
 * therefore returned on each call, though the use cases inside it are shared whenever their
 * providers return shared objects.
 */
package es.eldafen.radioEsp.presentation.widget;

import dagger.internal.Factory;

import es.eldafen.radioEsp.domain.usecases.favorite.GetFavoriteRadiosUseCase;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadiosListUseCase;
import es.eldafen.radioEsp.domain.usecases.util.CleanPresentationResourcesUseCase;

import javax.inject.Provider;

public final class SelectRadioPresenterImpl_Factory implements Factory<SelectRadioPresenterImpl> {
  private final Provider<GetRadiosListUseCase> getRadiosListUseCaseProvider;

  private final Provider<GetFavoriteRadiosUseCase> getFavoriteRadiosUseCaseProvider;

  private final Provider<CleanPresentationResourcesUseCase>
      cleanPresentationResourcesUseCaseProvider;

  public SelectRadioPresenterImpl_Factory(
      Provider<GetRadiosListUseCase> getRadiosListUseCaseProvider,
      Provider<GetFavoriteRadiosUseCase> getFavoriteRadiosUseCaseProvider,
      Provider<CleanPresentationResourcesUseCase> cleanPresentationResourcesUseCaseProvider) {
    this.getRadiosListUseCaseProvider = getRadiosListUseCaseProvider;
    this.getFavoriteRadiosUseCaseProvider = getFavoriteRadiosUseCaseProvider;
    this.cleanPresentationResourcesUseCaseProvider = cleanPresentationResourcesUseCaseProvider;
  }

  /**
   * Arguments follow the constructor's order: radio list, favourites, cleanup.
   */
  @Override
  public SelectRadioPresenterImpl get() {
    return newInstance(
        getRadiosListUseCaseProvider.get(),
        getFavoriteRadiosUseCaseProvider.get(),
        cleanPresentationResourcesUseCaseProvider.get());
  }

  /**
   * Static entry point that builds the factory from the three providers.
   */
  public static SelectRadioPresenterImpl_Factory create(
      Provider<GetRadiosListUseCase> getRadiosListUseCaseProvider,
      Provider<GetFavoriteRadiosUseCase> getFavoriteRadiosUseCaseProvider,
      Provider<CleanPresentationResourcesUseCase> cleanPresentationResourcesUseCaseProvider) {
    return new SelectRadioPresenterImpl_Factory(
        getRadiosListUseCaseProvider,
        getFavoriteRadiosUseCaseProvider,
        cleanPresentationResourcesUseCaseProvider);
  }

  public static SelectRadioPresenterImpl newInstance(
      GetRadiosListUseCase getRadiosListUseCase,
      GetFavoriteRadiosUseCase getFavoriteRadiosUseCase,
      CleanPresentationResourcesUseCase cleanPresentationResourcesUseCase) {
    return new SelectRadioPresenterImpl(
        getRadiosListUseCase, getFavoriteRadiosUseCase, cleanPresentationResourcesUseCase);
  }
}
