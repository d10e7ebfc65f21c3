/*
 * Dagger factory for RadioRepositoryImpl that keeps a provider for the network source and one for
 * the local store. Each get() pulls one instance from each provider and passes them to the
 * constructor, so it yields a new repository on every call. create() builds the factory from
 * providers; newInstance() constructs the repository from ready dependencies without providers.
 */
package es.eldafen.radioEsp.data.repository;

import dagger.internal.Factory;

import es.eldafen.radioEsp.data.datasource.local.RadioLocalDataSource;
import es.eldafen.radioEsp.data.datasource.network.RadioNetworkDataSource;

import javax.inject.Provider;

public final class RadioRepositoryImpl_Factory implements Factory<RadioRepositoryImpl> {
  private final Provider<RadioNetworkDataSource> radioNetworkDataSourceProvider;

  private final Provider<RadioLocalDataSource> radioLocalDataSourceProvider;

  public RadioRepositoryImpl_Factory(Provider<RadioNetworkDataSource> radioNetworkDataSourceProvider,
      Provider<RadioLocalDataSource> radioLocalDataSourceProvider) {
    this.radioNetworkDataSourceProvider = radioNetworkDataSourceProvider;
    this.radioLocalDataSourceProvider = radioLocalDataSourceProvider;
  }

  @Override
  public RadioRepositoryImpl get() {
    // Arguments are fetched network first, then local, matching the constructor's parameter order.
    return newInstance(radioNetworkDataSourceProvider.get(), radioLocalDataSourceProvider.get());
  }

  public static RadioRepositoryImpl_Factory create(
      Provider<RadioNetworkDataSource> radioNetworkDataSourceProvider,
      Provider<RadioLocalDataSource> radioLocalDataSourceProvider) {
    return new RadioRepositoryImpl_Factory(radioNetworkDataSourceProvider, radioLocalDataSourceProvider);
  }

  public static RadioRepositoryImpl newInstance(
      RadioNetworkDataSource radioNetworkDataSource, RadioLocalDataSource radioLocalDataSource) {
    return new RadioRepositoryImpl(radioNetworkDataSource, radioLocalDataSource);
  }
}
