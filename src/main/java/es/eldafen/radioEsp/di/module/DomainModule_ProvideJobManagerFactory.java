/*
 * Supplies a JobManager by taking the App from its provider and passing it to
 * DomainModule.provideJobManager. get() and the static provideJobManager follow the same path, so
 * a caller that already holds an App can skip the provider.
 */
package es.eldafen.radioEsp.di.module;

import com.birbit.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.App;

import javax.inject.Provider;

public final class DomainModule_ProvideJobManagerFactory implements Factory<JobManager> {
    private final DomainModule module;
    private final Provider<App> appProvider;

    public DomainModule_ProvideJobManagerFactory(DomainModule module, Provider<App> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public JobManager get() {
        // Each call fetches the App again and calls the module again; any reuse of one JobManager
        // has to come from outside this class, and a null result from the module throws.
        return provideJobManager(module, appProvider.get());
    }

    public static DomainModule_ProvideJobManagerFactory create(DomainModule module, Provider<App> appProvider) {
        return new DomainModule_ProvideJobManagerFactory(module, appProvider);
    }

    public static JobManager provideJobManager(DomainModule module, App app) {
        return Preconditions.checkNotNullFromProvides(module.provideJobManager(app));
    }

}
