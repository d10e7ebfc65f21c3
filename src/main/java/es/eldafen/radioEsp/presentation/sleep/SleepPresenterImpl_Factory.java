/*
 * Dagger factory for SleepPresenterImpl that takes a Tracker from its provider on each get call
 * and builds a new presenter every time.
 */
package es.eldafen.radioEsp.presentation.sleep;

import dagger.internal.Factory;

import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

public final class SleepPresenterImpl_Factory implements Factory<SleepPresenterImpl> {
  private final Provider<Tracker> trackerProvider;

  public SleepPresenterImpl_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SleepPresenterImpl get() {
    return newInstance(trackerProvider.get());
  }

  public static SleepPresenterImpl_Factory create(Provider<Tracker> trackerProvider) {
    return new SleepPresenterImpl_Factory(trackerProvider);
  }

  /**
   * Static path for callers that already hold a Tracker and need no provider.
   */
  public static SleepPresenterImpl newInstance(Tracker tracker) {
    return new SleepPresenterImpl(tracker);
  }
}
