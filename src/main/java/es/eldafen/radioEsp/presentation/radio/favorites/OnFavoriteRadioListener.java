/*
 * Row callbacks for the favorites list: a play tap on one radio, and a move from one position to
 * another.
 */
package es.eldafen.radioEsp.presentation.radio.favorites;

import es.eldafen.radioEsp.data.model.FavoriteRadio;

public interface OnFavoriteRadioListener {

    void onClickPlay(FavoriteRadio currentFavoriteRadio);

    void onMoveRadio(int fromPosition, int toPosition);

}
