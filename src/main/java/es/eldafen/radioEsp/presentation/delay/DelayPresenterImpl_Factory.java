/*
 * Builds DelayPresenterImpl instances from a Tracker provider; get asks the provider for a Tracker
 * each time and constructs a new presenter, so nothing is cached here.
 */
package es.eldafen.radioEsp.presentation.delay;

import dagger.internal.Factory;

import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

public final class DelayPresenterImpl_Factory implements Factory<DelayPresenterImpl> {
  private final Provider<Tracker> trackerProvider;

  public DelayPresenterImpl_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DelayPresenterImpl get() {
    return newInstance(trackerProvider.get());
  }

  public static DelayPresenterImpl_Factory create(Provider<Tracker> trackerProvider) {
    return new DelayPresenterImpl_Factory(trackerProvider);
  }

  /**
   * Static path for callers that already hold a Tracker.
   */
  public static DelayPresenterImpl newInstance(Tracker analyticsUtil) {
    return new DelayPresenterImpl(analyticsUtil);
  }
}
