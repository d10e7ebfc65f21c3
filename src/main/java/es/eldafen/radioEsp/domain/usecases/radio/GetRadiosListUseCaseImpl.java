/*
 * Loads the radios list cache-first and reports each step to a callback. execute stores the
 * callback and hands this object to the invoker. run tries the repository cache; on a miss it
 * signals a network-heavy task and downloads the list, otherwise it delivers the cached list and
 * then asks the repository for a newer one. Every callback call is posted through mainThread,
 * never made directly from run.
 */
package es.eldafen.radioEsp.domain.usecases.radio;

import es.eldafen.radioEsp.data.model.RadiosList;
import es.eldafen.radioEsp.data.repository.RadioRepository;
import es.eldafen.radioEsp.data.repository.exception.GetCachedRadiosListException;
import es.eldafen.radioEsp.data.repository.exception.GetRemoteRadiosListException;
import es.eldafen.radioEsp.data.repository.exception.UpdateRadiosListIfNecessaryException;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.Invoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Inject;

public class GetRadiosListUseCaseImpl implements GetRadiosListUseCase {

    private Invoker invoker;
    private MainThread mainThread;
    private Tracker tracker;
    private RadioRepository radioRepository;

    private Callback callback;

    @Inject
    public GetRadiosListUseCaseImpl(DefaultInvoker invoker,
                                    MainThread mainThread,
                                    Tracker tracker,
                                    RadioRepository radioRepository) {
        this.invoker = invoker;
        this.mainThread = mainThread;
        this.tracker = tracker;
        this.radioRepository = radioRepository;
    }

    @Override
    public void execute(Callback callback) {
        this.callback = callback;
        invoker.invoke(this);
    }

    @Override
    public void run() {
        try {
            // For example, a cache hit with a newer list posts onGotRadiosList(cached) and then
            // onGotMoreUpdatedRadiosList(newer); a miss posts onDoingNetworkIntensiveTask and then
            // onGotRadiosList or onError.
            RadiosList cachedRadiosList = getCachedRadiosList();
            // No cached list available: download it
            if (cachedRadiosList == null) {
                downloadRadiosListForFirstTime();
            // Got the cache
            } else {
                notifyGotRadiosList(cachedRadiosList);
                // Called only after the cached list is posted, so the callback can show data
                // before any refresh work.
                updateRadiosListIfNecessary();
            }
        } catch (GetRemoteRadiosListException e) {
            // Only a download failure reaches here; cache and refresh failures are handled inside
            // their helpers.
            notifyError(e);
        }
    }

    /**
     * Returns null whether the repository returns null or throws GetCachedRadiosListException; run
     * treats both cases the same.
     */
    private RadiosList getCachedRadiosList() {
        RadiosList cachedRadiosList = null;
        try {
            cachedRadiosList = radioRepository.getCachedRadiosList();
        } catch (GetCachedRadiosListException e) {
            // No usable cache: null makes the caller download the list instead
        }
        return cachedRadiosList;
    }

    private void downloadRadiosListForFirstTime() throws GetRemoteRadiosListException {
        // Posted before the download call, so the callback hears of it before the result.
        notifyDoingNetworkIntensiveTask();
            final RadiosList radiosList = radioRepository.getRemoteRadiosList();
            if (radiosList != null) {
                notifyGotRadiosList(radiosList);
            } else {
                // A null list without an exception still ends in onError; passing null makes
                // notifyError skip tracking.
                notifyError(null);
            }
    }

    private void updateRadiosListIfNecessary() {
        try {
            // A null result means there is no newer list, and nothing is posted.
            RadiosList radiosListMoreUpdated = radioRepository.updateRadiosListCacheIfNecessary();
            if (radiosListMoreUpdated != null) {
                notifyGotMoreUpdatedRadiosList(radiosListMoreUpdated);
            }
        } catch (UpdateRadiosListIfNecessaryException e) {
            tracker.exception(e); // Only tracked; the cached list was already delivered
        }
    }

    private void notifyGotRadiosList(final RadiosList radiosList) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onGotRadiosList(radiosList);
            }
        });
    }

    private void notifyGotMoreUpdatedRadiosList(final RadiosList radiosList) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onGotMoreUpdatedRadiosList(radiosList);
            }
        });
    }

    private void notifyDoingNetworkIntensiveTask() {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onDoingNetworkIntensiveTask();
            }
        });
    }

    private void notifyError(final Exception error) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                // Guards against the null sent for an empty download, so only real exceptions are
                // tracked.
                if (error != null) {
                    tracker.exception(error);
                }
                callback.onError();
            }
        });
    }
}
