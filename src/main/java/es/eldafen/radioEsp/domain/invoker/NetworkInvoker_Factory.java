/*
 * Dagger factory for NetworkInvoker that keeps providers for the job manager and tracker and
 * builds a fresh invoker from them on each get.
 */
package es.eldafen.radioEsp.domain.invoker;

import com.birbit.android.jobqueue.JobManager;

import dagger.internal.Factory;

import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

public final class NetworkInvoker_Factory implements Factory<NetworkInvoker> {
  private final Provider<JobManager> jobManagerProvider;

  private final Provider<Tracker> trackerProvider;

  public NetworkInvoker_Factory(
      Provider<JobManager> jobManagerProvider, Provider<Tracker> trackerProvider) {
    this.jobManagerProvider = jobManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public NetworkInvoker get() {
    // Both providers are called on every get, so nothing is cached between calls.
    return newInstance(jobManagerProvider.get(), trackerProvider.get());
  }

  public static NetworkInvoker_Factory create(
      Provider<JobManager> jobManagerProvider, Provider<Tracker> trackerProvider) {
    return new NetworkInvoker_Factory(jobManagerProvider, trackerProvider);
  }

  /**
   * Builds directly from ready instances, for callers that have no providers.
   */
  public static NetworkInvoker newInstance(JobManager jobManager, Tracker tracker) {
    return new NetworkInvoker(jobManager, tracker);
  }
}
