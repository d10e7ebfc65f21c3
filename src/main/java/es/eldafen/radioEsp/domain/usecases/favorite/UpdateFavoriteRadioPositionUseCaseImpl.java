/*
 * Moves a favorite radio between positions and reports the reordered list. execute stores the
 * positions and callback in fields and hands this object to the invoker. run then updates the
 * position through the repository and reads the favorites back. It posts either onSuccess with
 * that list or, through notifyError, a tracked error followed by onError, via mainThread.
 */
package es.eldafen.radioEsp.domain.usecases.favorite;

import es.eldafen.radioEsp.data.model.FavoriteRadio;
import es.eldafen.radioEsp.data.model.RadiosList;
import es.eldafen.radioEsp.data.repository.RadioRepository;
import es.eldafen.radioEsp.data.repository.exception.GetFavoriteRadiosException;
import es.eldafen.radioEsp.data.repository.exception.UpdateFavoriteRadioPositionException;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.Invoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;
import es.eldafen.radioEsp.util.Tracker;

import java.util.List;

import javax.inject.Inject;

public class UpdateFavoriteRadioPositionUseCaseImpl implements UpdateFavoriteRadioPositionUseCase {

    private Invoker invoker;
    private MainThread mainThread;
    private Tracker tracker;
    private RadioRepository radioRepository;

    private Callback callback;
    private RadiosList radiosList;
    private int from;
    private int to;

    @Inject
    public UpdateFavoriteRadioPositionUseCaseImpl(DefaultInvoker invoker,
                                                  MainThread mainThread,
                                                  Tracker tracker,
                                                  RadioRepository radioRepository) {
        this.invoker = invoker;
        this.mainThread = mainThread;
        this.tracker = tracker;
        this.radioRepository = radioRepository;
    }

    @Override
    public void execute(int from, int to, Callback callback) {
        // These fields must be set before invoke, because run reads from, to and callback from
        // them rather than from arguments; a later execute call replaces them.
        this.from = from;
        this.to = to;
        this.callback = callback;
        invoker.invoke(this);
    }

    @Override
    public void run() {
        try {
            // The favorites are read only after the update succeeds, so the callback gets the list
            // in its new order; if the update throws, getFavoriteRadios is not called.
            radioRepository.updateFavoriteRadioPosition(from, to);
            final List<FavoriteRadio> favoriteRadios = radioRepository.getFavoriteRadios();
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(favoriteRadios);
                }
            });
        } catch (UpdateFavoriteRadioPositionException e) {
            notifyError(e);
        } catch (GetFavoriteRadiosException e) {
            notifyError(e);
        }
    }

    /**
     * The exception is tracked inside the posted runnable, just before onError, so both happen in
     * the same mainThread task.
     */
    private void notifyError(final Exception exception) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                tracker.exception(exception);
                callback.onError();
            }
        });
    }
}
