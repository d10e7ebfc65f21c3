/*
 * Declares a use case that delivers the radios list, possibly a cached copy followed by a newer
 * one, with progress and error signals.
 */
package es.eldafen.radioEsp.domain.usecases.radio;

import es.eldafen.radioEsp.data.model.RadiosList;
import es.eldafen.radioEsp.domain.usecases.UseCase;

public interface GetRadiosListUseCase extends UseCase {

    interface Callback {
        void onGotRadiosList(RadiosList radiosList);
        void onGotMoreUpdatedRadiosList(RadiosList radiosList);
        void onDoingNetworkIntensiveTask();
        void onError();
    }

    void execute(Callback callback);
}
