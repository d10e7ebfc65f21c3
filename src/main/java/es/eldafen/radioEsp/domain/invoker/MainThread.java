/*
 * Hands off a Runnable to be run later; MainThreadImpl runs it on Android's main looper.
 */
package es.eldafen.radioEsp.domain.invoker;

public interface MainThread {

    void post(Runnable runnable);
}
