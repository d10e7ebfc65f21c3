/*
 * Looks up one radio by name in the repository and reports the outcome on mainThread. execute
 * saves the name and callback in fields and hands this object to the invoker. run does the lookup
 * and posts onSuccess with the radio, or tracks a GetRadioWithNameException and posts onError.
 */
package es.eldafen.radioEsp.domain.usecases.radio;

import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.repository.RadioRepository;
import es.eldafen.radioEsp.data.repository.exception.GetRadioWithNameException;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.Invoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Inject;

public class GetRadioWithNameUseCaseImpl implements GetRadioWithNameUseCase {

    private Invoker invoker;
    private MainThread mainThread;
    private Tracker tracker;
    private RadioRepository radioRepository;

    private String radioName;
    private Callback callback;

    @Inject
    public GetRadioWithNameUseCaseImpl(DefaultInvoker invoker,
                                       MainThread mainThread,
                                       Tracker tracker,
                                       RadioRepository radioRepository) {
        this.invoker = invoker;
        this.mainThread = mainThread;
        this.tracker = tracker;
        this.radioRepository = radioRepository;
    }

    @Override
    public void execute(String radioName, Callback callback) {
        // run reads radioName and callback from these fields, so they must be set before invoke; a
        // later execute call replaces them.
        this.radioName = radioName;
        this.callback = callback;
        invoker.invoke(this);
    }

    @Override
    public void run() {
        try {
            final Radio radio = radioRepository.getRadioWithName(radioName);
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(radio);
                }
            });
        } catch (final GetRadioWithNameException e) {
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
