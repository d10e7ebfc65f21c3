/*
 * Loads the favorite radios through a use case and passes the loaded list to the attached view. It
 * also logs each reorder move with the tracker before asking a second use case to apply it.
 * setView must be called before initialize or updateFavoriteRadios, because the success callback
 * writes straight to view.
 */
package es.eldafen.radioEsp.presentation.radio.favorites;

import es.eldafen.radioEsp.data.model.FavoriteRadio;
import es.eldafen.radioEsp.domain.usecases.favorite.GetFavoriteRadiosUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.UpdateFavoriteRadioPositionUseCase;
import es.eldafen.radioEsp.util.Tracker;

import java.util.List;

import javax.inject.Inject;

public class FavoriteRadiosPresenterImpl implements FavoriteRadiosPresenter {

    private FavoriteRadiosView view;

    private Tracker tracker;

    private GetFavoriteRadiosUseCase getFavoriteRadiosUseCase;

    private UpdateFavoriteRadioPositionUseCase updateFavoriteRadioPositionUseCase;

    @Inject
    public FavoriteRadiosPresenterImpl(Tracker tracker,
                                       GetFavoriteRadiosUseCase getFavoriteRadiosUseCase,
                                       UpdateFavoriteRadioPositionUseCase updateFavoriteRadioPositionUseCase) {
        this.tracker = tracker;
        this.getFavoriteRadiosUseCase = getFavoriteRadiosUseCase;
        this.updateFavoriteRadioPositionUseCase = updateFavoriteRadioPositionUseCase;
    }

    @Override
    public void setView(FavoriteRadiosView view) {
        this.view = view;
    }

    @Override
    public void initialize() {
        updateFavoriteRadios();
    }

    @Override
    public void updateFavoriteRadios() {
        // The list reaches the view only inside onSuccess, and the use case decides when that
        // runs, so the view must still be attached at that point.
        getFavoriteRadiosUseCase.execute(new GetFavoriteRadiosUseCase.Callback() {
            @Override
            public void onSuccess(List<FavoriteRadio> radios) {
                view.showFavoriteRadios(radios);
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void updateFavoriteRadioPosition(int initialPosition, int finalPosition) {
        // The event value joins both positions with an arrow, so a move from 2 to 5 is logged as
        // "2->5".
        tracker.event("update_favorite_position", initialPosition + "->" + finalPosition);
        updateFavoriteRadioPositionUseCase.execute(initialPosition, finalPosition, new UpdateFavoriteRadioPositionUseCase.Callback() {
            @Override
            public void onSuccess(List<FavoriteRadio> favoriteRadio) {

            }

            @Override
            public void onError() {

            }
        });
    }
}
