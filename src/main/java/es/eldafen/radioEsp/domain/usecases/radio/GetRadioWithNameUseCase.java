/*
 * Declares a use case that looks up a single radio by its name and returns it or an error.
 */
package es.eldafen.radioEsp.domain.usecases.radio;

import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.domain.usecases.UseCase;

public interface GetRadioWithNameUseCase extends UseCase {

    interface Callback {
        void onSuccess(Radio radio);
        void onError();
    }

    void execute(String radioName, Callback callback);

}
