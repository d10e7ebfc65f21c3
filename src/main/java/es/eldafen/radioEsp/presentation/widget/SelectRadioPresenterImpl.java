/*
 * Loads favourite radios for the widget chooser and hands them to the attached view. setView must
 * come before initialize, since the success callback reads the view field. onDestroy runs the
 * resource-cleanup use case.
 */
package es.eldafen.radioEsp.presentation.widget;

import es.eldafen.radioEsp.data.model.FavoriteRadio;
import es.eldafen.radioEsp.domain.usecases.favorite.GetFavoriteRadiosUseCase;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadiosListUseCase;
import es.eldafen.radioEsp.domain.usecases.util.CleanPresentationResourcesUseCase;

import java.util.List;

import javax.inject.Inject;

public class SelectRadioPresenterImpl implements SelectRadioPresenter {
    private SelectRadioView view;
    private GetRadiosListUseCase getRadiosListUseCase;
    private GetFavoriteRadiosUseCase getFavoriteRadiosUseCase;
    private CleanPresentationResourcesUseCase cleanPresentationResourcesUseCase;

    @Inject
    public SelectRadioPresenterImpl(GetRadiosListUseCase getRadiosListUseCase,
                                    GetFavoriteRadiosUseCase getFavoriteRadiosUseCase,
                                    CleanPresentationResourcesUseCase cleanPresentationResourcesUseCase) {
        this.getRadiosListUseCase = getRadiosListUseCase;
        this.getFavoriteRadiosUseCase = getFavoriteRadiosUseCase;
        this.cleanPresentationResourcesUseCase = cleanPresentationResourcesUseCase;
    }

    @Override
    public void initialize() {
        // The result arrives through the callback. On error the view is not called, so the
        // chooser's progress bar stays visible and the list stays hidden.
        getFavoriteRadiosUseCase.execute(new GetFavoriteRadiosUseCase.Callback() {
            @Override
            public void onSuccess(List<FavoriteRadio> favoriteRadios) {
                view.showFavoriteRadios(favoriteRadios);
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public void setView(SelectRadioView view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        // Called from the activity's onDestroy before its own teardown.
        cleanPresentationResourcesUseCase.execute();
    }
}
