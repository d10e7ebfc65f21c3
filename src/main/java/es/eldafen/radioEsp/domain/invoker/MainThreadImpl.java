/*
 * Queues Runnables on a Handler bound to the main looper, so they run on Android's main thread in
 * the order they were posted.
 */
package es.eldafen.radioEsp.domain.invoker;

import android.os.Handler;
import android.os.Looper;

import javax.inject.Inject;

public class MainThreadImpl implements MainThread {

    private Handler handler;

    @Inject
    MainThreadImpl() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
