/*
 * Use-case contract that loads the favorite radios and reports either the list or a bare error,
 * with no details, through a callback.
 */
package es.eldafen.radioEsp.domain.usecases.favorite;

import es.eldafen.radioEsp.data.model.FavoriteRadio;
import es.eldafen.radioEsp.domain.usecases.UseCase;

import java.util.List;

public interface GetFavoriteRadiosUseCase extends UseCase {

    interface Callback {
        void onSuccess(List<FavoriteRadio> favoriteRadios);
        void onError();
    }

    void execute(Callback callback);
}
