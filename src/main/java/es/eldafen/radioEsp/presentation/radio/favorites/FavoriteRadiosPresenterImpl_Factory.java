/*
 * Builds FavoriteRadiosPresenterImpl instances for Dagger. It holds one provider per constructor
 * argument, and on each get it pulls a value from every provider and passes them, in constructor
 * order, to newInstance. The static create and newInstance methods build either the factory or a
 * presenter directly, without needing an existing factory.
 */
package es.eldafen.radioEsp.presentation.radio.favorites;

import dagger.internal.Factory;

import es.eldafen.radioEsp.domain.usecases.favorite.GetFavoriteRadiosUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.UpdateFavoriteRadioPositionUseCase;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteRadiosPresenterImpl_Factory implements Factory<FavoriteRadiosPresenterImpl> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<GetFavoriteRadiosUseCase> getFavoriteRadiosUseCaseProvider;

  private final Provider<UpdateFavoriteRadioPositionUseCase> updateFavoriteRadioPositionUseCaseProvider;

  public FavoriteRadiosPresenterImpl_Factory(Provider<Tracker> trackerProvider,
      Provider<GetFavoriteRadiosUseCase> getFavoriteRadiosUseCaseProvider,
      Provider<UpdateFavoriteRadioPositionUseCase> updateFavoriteRadioPositionUseCaseProvider) {
    this.trackerProvider = trackerProvider;
    this.getFavoriteRadiosUseCaseProvider = getFavoriteRadiosUseCaseProvider;
    this.updateFavoriteRadioPositionUseCaseProvider = updateFavoriteRadioPositionUseCaseProvider;
  }

  @Override
  public FavoriteRadiosPresenterImpl get() {
    // Providers are read on every call rather than cached here, so two calls give two presenters,
    // each built from whatever the providers return at that moment.
    return newInstance(trackerProvider.get(), getFavoriteRadiosUseCaseProvider.get(), updateFavoriteRadioPositionUseCaseProvider.get());
  }

  public static FavoriteRadiosPresenterImpl_Factory create(Provider<Tracker> trackerProvider,
      Provider<GetFavoriteRadiosUseCase> getFavoriteRadiosUseCaseProvider,
      Provider<UpdateFavoriteRadioPositionUseCase> updateFavoriteRadioPositionUseCaseProvider) {
    // Only stores the providers; none of them is asked for a value until get runs.
    return new FavoriteRadiosPresenterImpl_Factory(trackerProvider, getFavoriteRadiosUseCaseProvider, updateFavoriteRadioPositionUseCaseProvider);
  }

  public static FavoriteRadiosPresenterImpl newInstance(Tracker tracker,
      GetFavoriteRadiosUseCase getFavoriteRadiosUseCase,
      UpdateFavoriteRadioPositionUseCase updateFavoriteRadioPositionUseCase) {
    // Argument order must match the presenter constructor: tracker first, then the list use case,
    // then the reorder use case.
    return new FavoriteRadiosPresenterImpl(tracker, getFavoriteRadiosUseCase, updateFavoriteRadioPositionUseCase);
  }
}
