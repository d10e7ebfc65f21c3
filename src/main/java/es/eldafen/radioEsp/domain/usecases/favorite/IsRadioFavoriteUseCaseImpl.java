/*
 * Checks whether one radio is a favorite and reports the answer on the main thread. execute stores
 * the radio id and the callback in fields, then hands this object to the invoker. run reads those
 * fields and asks the repository. It posts onSuccess with the result or, on
 * IsRadioFavoriteException, tracks the error and posts onError.
 */
package es.eldafen.radioEsp.domain.usecases.favorite;

import es.eldafen.radioEsp.data.repository.RadioRepository;
import es.eldafen.radioEsp.data.repository.exception.IsRadioFavoriteException;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.Invoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Inject;

public class IsRadioFavoriteUseCaseImpl implements IsRadioFavoriteUseCase {

    private Invoker invoker;
    private MainThread mainThread;
    private RadioRepository radioRepository;
    private Callback callback;
    private Tracker tracker;
    /**
     * Read by run, so execute must set it first; each later execute overwrites it.
     */
    private int radioId;

    @Inject
    public IsRadioFavoriteUseCaseImpl(
            DefaultInvoker invoker,
            MainThread mainThread,
            Tracker tracker,
            RadioRepository radioRepository) {
        this.invoker = invoker;
        this.mainThread = mainThread;
        this.radioRepository = radioRepository;
        this.tracker = tracker;
    }

    public void execute(int radioId, IsRadioFavoriteUseCase.Callback callback) {
        this.callback = callback;
        this.radioId = radioId;
        invoker.invoke(this);
    }

    @Override
    public void run() {
        try {
            // Final so the posted runnable can capture the answer computed off the main thread.
            final boolean isFavorite = radioRepository.isRadioFavorite(radioId);
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(isFavorite);

                }
            });
        } catch (final IsRadioFavoriteException e) {
            // Tracking and onError both run inside the posted runnable, so the tracker is called
            // on the main thread.
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    tracker.exception(e);
                    callback.onError();
                }
            });
        }
    }
}
