/*
 * Builds the DefaultInvoker. get() fetches the JobManager and then the Tracker from their
 * providers and passes both to DomainModule.provideDefaultInvoker, which constructs a new invoker.
 * A null result raises a NullPointerException.
 */
package es.eldafen.radioEsp.di.module;

import com.birbit.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

public final class DomainModule_ProvideDefaultInvokerFactory implements Factory<DefaultInvoker> {
  private final DomainModule module;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<Tracker> trackerProvider;

  public DomainModule_ProvideDefaultInvokerFactory(DomainModule module,
      Provider<JobManager> jobManagerProvider, Provider<Tracker> trackerProvider) {
    this.module = module;
    this.jobManagerProvider = jobManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DefaultInvoker get() {
    return provideDefaultInvoker(module, jobManagerProvider.get(), trackerProvider.get());
  }

  public static DomainModule_ProvideDefaultInvokerFactory create(DomainModule module,
      Provider<JobManager> jobManagerProvider, Provider<Tracker> trackerProvider) {
    return new DomainModule_ProvideDefaultInvokerFactory(module, jobManagerProvider, trackerProvider);
  }

  /**
   * get() uses this static path, and it can also be called with instances already in hand, which
   * skips the providers.
   */
  public static DefaultInvoker provideDefaultInvoker(DomainModule instance, JobManager jobManager,
      Tracker tracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultInvoker(jobManager, tracker));
  }
}
