/*
 * Presenter contract for the favorites screen; the fragment calls setView before initialize.
 */
package es.eldafen.radioEsp.presentation.radio.favorites;

public interface FavoriteRadiosPresenter {
    void setView(FavoriteRadiosView view);

    void updateFavoriteRadioPosition(int fromPosition, int toPosition);

    void initialize();

    void updateFavoriteRadios();
}
