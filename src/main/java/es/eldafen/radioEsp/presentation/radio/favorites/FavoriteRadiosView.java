/*
 * Screen contract the favorites presenter calls, with showFavoriteRadios receiving the loaded list
 * to display.
 */
package es.eldafen.radioEsp.presentation.radio.favorites;

import es.eldafen.radioEsp.data.model.FavoriteRadio;

import java.util.List;

public interface FavoriteRadiosView {

    void showFavoriteRadios(List<FavoriteRadio> favoriteRadios);

    void updateFavorites();
}
