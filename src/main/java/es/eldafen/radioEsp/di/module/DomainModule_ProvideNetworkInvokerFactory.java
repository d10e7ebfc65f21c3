/*
 * Builds a NetworkInvoker from a JobManager and a Tracker, each fetched from its own provider when
 * get() runs, then passed to DomainModule.provideNetworkInvoker. The create method and the
 * constructor only store the module and the providers, so nothing is resolved until get() is
 * called.
 */
package es.eldafen.radioEsp.di.module;

import com.birbit.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.domain.invoker.NetworkInvoker;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

public final class DomainModule_ProvideNetworkInvokerFactory implements Factory<NetworkInvoker> {
    private final DomainModule module;
    private final Provider<JobManager> jobManagerProvider;
    private final Provider<Tracker> trackerProvider;

    public DomainModule_ProvideNetworkInvokerFactory(DomainModule module, Provider<JobManager> jobManagerProvider, Provider<Tracker> trackerProvider) {
        this.module = module;
        this.jobManagerProvider = jobManagerProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public NetworkInvoker get() {
        // Both providers are queried on every call, job manager first and tracker second; if
        // either one throws, no invoker is built.
        return provideNetworkInvoker(module, jobManagerProvider.get(), trackerProvider.get());
    }

    public static DomainModule_ProvideNetworkInvokerFactory create(DomainModule module, Provider<JobManager> jobManagerProvider, Provider<Tracker> trackerProvider) {
        return new DomainModule_ProvideNetworkInvokerFactory(module, jobManagerProvider, trackerProvider);
    }


    public static NetworkInvoker provideNetworkInvoker(DomainModule module, JobManager jobManager, Tracker tracker) {
        return Preconditions.checkNotNullFromProvides(module.provideNetworkInvoker(jobManager, tracker));
    }


}
