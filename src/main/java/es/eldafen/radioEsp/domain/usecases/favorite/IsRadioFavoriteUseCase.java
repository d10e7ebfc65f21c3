/*
 * Use-case contract that reports whether a radio, given by its id, is a favorite.
 */
package es.eldafen.radioEsp.domain.usecases.favorite;

import es.eldafen.radioEsp.domain.usecases.UseCase;

public interface IsRadioFavoriteUseCase extends UseCase {

    interface Callback {
        void onSuccess(boolean isFavorite);
        void onError();
    }

    void execute(int radioId, Callback callback);
}
