/*
 * Callback the presenter uses to deliver the loaded favourite radios to the screen.
 */
package es.eldafen.radioEsp.presentation.widget;

import es.eldafen.radioEsp.data.model.FavoriteRadio;

import java.util.List;

public interface SelectRadioView {
    void showFavoriteRadios(List<FavoriteRadio> favoriteRadios);
}
