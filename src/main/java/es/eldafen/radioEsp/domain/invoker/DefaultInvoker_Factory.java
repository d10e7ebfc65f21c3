/*
 * Dagger factory for DefaultInvoker that keeps providers for the job manager and tracker and
 * builds a new invoker from them on each get.
 */
package es.eldafen.radioEsp.domain.invoker;

import com.birbit.android.jobqueue.JobManager;

import dagger.internal.Factory;

import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

public final class DefaultInvoker_Factory implements Factory<DefaultInvoker> {
  private final Provider<JobManager> jobManagerProvider;

  private final Provider<Tracker> trackerProvider;

  public DefaultInvoker_Factory(
      Provider<JobManager> jobManagerProvider, Provider<Tracker> trackerProvider) {
    this.jobManagerProvider = jobManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DefaultInvoker get() {
    // Both providers are called on every get, so each invoker gets whatever instances the
    // providers return at that moment.
    return newInstance(jobManagerProvider.get(), trackerProvider.get());
  }

  public static DefaultInvoker_Factory create(
      Provider<JobManager> jobManagerProvider, Provider<Tracker> trackerProvider) {
    return new DefaultInvoker_Factory(jobManagerProvider, trackerProvider);
  }

  /**
   * Builds an invoker directly from ready instances, without going through providers.
   */
  public static DefaultInvoker newInstance(JobManager jobManager, Tracker tracker) {
    return new DefaultInvoker(jobManager, tracker);
  }
}
