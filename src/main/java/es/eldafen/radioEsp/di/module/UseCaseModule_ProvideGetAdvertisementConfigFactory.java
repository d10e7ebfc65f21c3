/*
 * Builds a GetAdvertisementConfig in two steps. It first asks a provider for a
 * GetAdvertisementConfigImpl, then passes that to the module's provide method, whose result is
 * returned. The factory keeps only the module and that provider. The static create and the
 * constructor give the same result.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.domain.usecases.config.GetAdvertisementConfig;
import es.eldafen.radioEsp.domain.usecases.config.GetAdvertisementConfigImpl;

import javax.inject.Provider;

/**
 * Supplies GetAdvertisementConfig.
 */
public final class UseCaseModule_ProvideGetAdvertisementConfigFactory implements Factory<GetAdvertisementConfig> {
    private final UseCaseModule module;

    /**
     * Asked on every get; whether it returns a shared Impl or a new one depends on its own
     * binding, not on this class.
     */
    private final Provider<GetAdvertisementConfigImpl> getAdvertisementConfigProvider;

    public UseCaseModule_ProvideGetAdvertisementConfigFactory(
            UseCaseModule module,
            Provider<GetAdvertisementConfigImpl> getAdvertisementConfigProvider
    ) {
        this.module = module;
        this.getAdvertisementConfigProvider = getAdvertisementConfigProvider;
    }

    /**
     * Each call resolves the Impl again and keeps nothing.
     */
    @Override
    public GetAdvertisementConfig get() {
        return provideGetAdvertisementConfig(module, getAdvertisementConfigProvider.get());
    }

    /**
     * Same as calling the constructor, offered as a static entry point for code that builds
     * factories without new.
     */
    public static UseCaseModule_ProvideGetAdvertisementConfigFactory create(UseCaseModule module, Provider<GetAdvertisementConfigImpl> getAdvertisementConfigProvider) {
        return new UseCaseModule_ProvideGetAdvertisementConfigFactory(
                module,
                getAdvertisementConfigProvider
        );
    }

    /**
     * Calls the module method by its name, so renaming it in UseCaseModule must be matched here. A
     * null return throws NullPointerException.
     */
    public static GetAdvertisementConfig provideGetAdvertisementConfig(UseCaseModule instance, GetAdvertisementConfigImpl getAdvertisementConfig) {
        return Preconditions.checkNotNullFromProvides(instance.provideGetAdvertisementConfig(getAdvertisementConfig));
    }
}
