/*
 * Flips the favorite state of a radio and reports the new state on the main thread. execute stores
 * the radio and the callback, then passes this object to the invoker. run toggles the radio by its
 * id through the repository and posts onSuccess with the boolean the repository returns. On
 * ToggleFavoriteRadioException it tracks the error and posts onError.
 */
package es.eldafen.radioEsp.domain.usecases.favorite;

import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.repository.RadioRepository;
import es.eldafen.radioEsp.data.repository.exception.ToggleFavoriteRadioException;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.Invoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Inject;

public class ToggleFavoriteRadioUseCaseImpl implements ToggleFavoriteRadioUseCase {

    private Invoker invoker;
    private MainThread mainThread;
    private RadioRepository radioRepository;
    private Callback callback;
    private Tracker tracker;
    /**
     * Set by execute and read by run; each later execute replaces it.
     */
    private Radio radio;

    @Inject
    public ToggleFavoriteRadioUseCaseImpl(
            DefaultInvoker invoker,
            MainThread mainThread,
            Tracker tracker,
            RadioRepository radioRepository) {
        this.invoker = invoker;
        this.mainThread = mainThread;
        this.radioRepository = radioRepository;
        this.tracker = tracker;
    }

    public void execute(Radio radio, Callback callback) {
        this.callback = callback;
        this.radio = radio;
        invoker.invoke(this);
    }

    @Override
    public void run() {
        try {
            // Only the id reaches the repository. radio must be non-null: a NullPointerException
            // here is not caught, and no callback fires.
            final boolean isFavorite = radioRepository.toggleFavoriteRadio(radio.getId());
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(isFavorite);
                }
            });
        } catch (final ToggleFavoriteRadioException e) {
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    // The tracker runs on the main thread, just before onError.
                    tracker.exception(e);
                    callback.onError();
                }
            });
        }
    }
}
