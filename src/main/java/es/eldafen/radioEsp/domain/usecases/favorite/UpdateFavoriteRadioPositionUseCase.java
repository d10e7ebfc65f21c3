/*
 * Declares a use case that moves a favorite from one position to another and returns the reordered
 * favorites list, or an error.
 */
package es.eldafen.radioEsp.domain.usecases.favorite;

import es.eldafen.radioEsp.data.model.FavoriteRadio;
import es.eldafen.radioEsp.domain.usecases.UseCase;

import java.util.List;

public interface UpdateFavoriteRadioPositionUseCase extends UseCase {

    interface Callback {
        void onSuccess(List<FavoriteRadio> favoriteRadios);
        void onError();
    }

    void execute(int from, int to, Callback callback);
}
