/*
 * Dagger factory for RadioNetworkDataSourceImpl that holds providers rather than instances. Each
 * get() asks them for an Api and a mapper and builds a new data source, so whether those
 * dependencies are shared depends on how the providers are bound.
 */
package es.eldafen.radioEsp.data.datasource.network;

import dagger.internal.Factory;

import es.eldafen.radioEsp.data.datasource.Api;
import es.eldafen.radioEsp.data.datasource.mapper.CountryResponseMapper;

import javax.inject.Provider;

public final class RadioNetworkDataSourceImpl_Factory implements Factory<RadioNetworkDataSourceImpl> {
  private final Provider<Api> apiProvider;

  private final Provider<CountryResponseMapper> countryResponseMapperProvider;

  public RadioNetworkDataSourceImpl_Factory(Provider<Api> apiProvider,
      Provider<CountryResponseMapper> countryResponseMapperProvider) {
    this.apiProvider = apiProvider;
    this.countryResponseMapperProvider = countryResponseMapperProvider;
  }

  @Override
  public RadioNetworkDataSourceImpl get() {
    // Both providers are queried on every call, in constructor argument order.
    return newInstance(apiProvider.get(), countryResponseMapperProvider.get());
  }

  public static RadioNetworkDataSourceImpl_Factory create(Provider<Api> apiProvider,
      Provider<CountryResponseMapper> countryResponseMapperProvider) {
    return new RadioNetworkDataSourceImpl_Factory(apiProvider, countryResponseMapperProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold an Api and a mapper.
   */
  public static RadioNetworkDataSourceImpl newInstance(Api api,
      CountryResponseMapper countryResponseMapper) {
    return new RadioNetworkDataSourceImpl(api, countryResponseMapper);
  }
}
