/*
 * Dagger factory that builds ConfigRepositoryImpl. It holds one provider per constructor
 * dependency, and on each get() it asks both providers for an instance and passes them to the
 * constructor. The static create() wraps the providers into a factory, while newInstance() builds
 * directly from ready objects.
 */
package es.eldafen.radioEsp.data.repository;

import dagger.internal.Factory;

import es.eldafen.radioEsp.data.datasource.local.PreferencesDataSource;
import es.eldafen.radioEsp.data.datasource.network.RemoteConfigDataSource;

import javax.inject.Provider;

public final class ConfigRepositoryImpl_Factory implements Factory<ConfigRepositoryImpl> {
  private final Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  public ConfigRepositoryImpl_Factory(
      Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  /**
   * Each call builds a new repository; whether the dependencies are shared depends on the
   * providers' own scoping.
   */
  @Override
  public ConfigRepositoryImpl get() {
    return newInstance(remoteConfigDataSourceProvider.get(), preferencesDataSourceProvider.get());
  }

  public static ConfigRepositoryImpl_Factory create(
      Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    return new ConfigRepositoryImpl_Factory(remoteConfigDataSourceProvider, preferencesDataSourceProvider);
  }

  /**
   * Bypasses the providers, so callers must supply both dependencies themselves.
   */
  public static ConfigRepositoryImpl newInstance(RemoteConfigDataSource remoteConfigDataSource,
      PreferencesDataSource preferencesDataSource) {
    return new ConfigRepositoryImpl(remoteConfigDataSource, preferencesDataSource);
  }
}
