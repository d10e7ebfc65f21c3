/*
 * Resolves RemoteConfigDataSource to the RemoteConfigDataSourceImpl from the injected provider.
 * DataModule.provideRemoteConfigDataSource returns that instance as the interface type, and
 * checkNotNullFromProvides raises a NullPointerException if it is null.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.data.datasource.network.RemoteConfigDataSource;
import es.eldafen.radioEsp.data.datasource.network.RemoteConfigDataSourceImpl;

import javax.inject.Provider;

public final class DataModule_ProvideRemoteConfigDataSourceFactory implements Factory<RemoteConfigDataSource> {
  private final DataModule module;

  /**
   * A provider puts off building the implementation until get() runs, so creating this factory
   * does no work.
   */
  private final Provider<RemoteConfigDataSourceImpl> remoteConfigDataSourceProvider;

  public DataModule_ProvideRemoteConfigDataSourceFactory(DataModule module,
      Provider<RemoteConfigDataSourceImpl> remoteConfigDataSourceProvider) {
    this.module = module;
    this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
  }

  @Override
  public RemoteConfigDataSource get() {
    return provideRemoteConfigDataSource(module, remoteConfigDataSourceProvider.get());
  }

  public static DataModule_ProvideRemoteConfigDataSourceFactory create(DataModule module,
      Provider<RemoteConfigDataSourceImpl> remoteConfigDataSourceProvider) {
    return new DataModule_ProvideRemoteConfigDataSourceFactory(module, remoteConfigDataSourceProvider);
  }

  /**
   * The static form lets the module method be called without a factory instance, and get() goes
   * through it, so both paths apply the same null check.
   */
  public static RemoteConfigDataSource provideRemoteConfigDataSource(DataModule instance,
      RemoteConfigDataSourceImpl remoteCDS) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigDataSource(remoteCDS));
  }
}
