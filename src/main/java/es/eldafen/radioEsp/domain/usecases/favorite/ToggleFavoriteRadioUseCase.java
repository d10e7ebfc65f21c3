/*
 * Use-case contract that flips a radio's favorite state and reports either the resulting state or
 * an error.
 */
package es.eldafen.radioEsp.domain.usecases.favorite;

import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.domain.usecases.UseCase;

public interface ToggleFavoriteRadioUseCase extends UseCase {

    interface Callback {
        void onSuccess(boolean isFavorite);
        void onError();
    }

    void execute(Radio radio, Callback callback);
}
