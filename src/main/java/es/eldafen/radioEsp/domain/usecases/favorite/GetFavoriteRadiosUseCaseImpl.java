/*
 * Loads the favorite radios from the radio repository and delivers them on the main thread.
 * execute stores the callback and passes this object to the invoker. run queries the repository
 * and posts onSuccess with the list. If GetFavoriteRadiosException is thrown, it instead posts a
 * runnable that reports the exception to the tracker and then calls onError.
 */
package es.eldafen.radioEsp.domain.usecases.favorite;

import es.eldafen.radioEsp.data.model.FavoriteRadio;
import es.eldafen.radioEsp.data.repository.RadioRepository;
import es.eldafen.radioEsp.data.repository.exception.GetFavoriteRadiosException;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.Invoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;
import es.eldafen.radioEsp.util.Tracker;

import java.util.List;

import javax.inject.Inject;

public class GetFavoriteRadiosUseCaseImpl implements GetFavoriteRadiosUseCase {

    private Invoker invoker;
    private MainThread mainThread;
    private RadioRepository radioRepository;
    private Callback callback;
    private Tracker tracker;

    @Inject
    public GetFavoriteRadiosUseCaseImpl(
            DefaultInvoker invoker,
            MainThread mainThread,
            Tracker tracker,
            RadioRepository radioRepository) {
        this.invoker = invoker;
        this.mainThread = mainThread;
        this.radioRepository = radioRepository;
        this.tracker = tracker;
    }

    public void execute(GetFavoriteRadiosUseCase.Callback callback) {
        this.callback = callback;
        invoker.invoke(this);
    }

    @Override
    public void run() {
        try {
            // Final so the anonymous runnable can capture the list and hand it to the callback
            // later on the main thread.
            final List<FavoriteRadio> favorites = radioRepository.getFavoriteRadios();
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(favorites);
                }
            });
        } catch (final GetFavoriteRadiosException e) {
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    // The tracker is called on the main thread, before the caller hears of the
                    // error.
                    tracker.exception(e);
                    callback.onError();
                }
            });
        }
    }
}
