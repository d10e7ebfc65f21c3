package es.eldafen.radioEsp.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a piece of work off the main thread and hands its result to the main thread.
 */
public class Async {

    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public interface Background<T> {
        T run();
    }

    public interface Result<T> {
        void onResult(T result);
    }

    public static <T> void execute(Background<T> background, Result<T> result) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            T value = background.run();
            mainHandler.post(() -> result.onResult(value));
        });
    }
}
