/*
 * Resolves RadioNetworkDataSource. get() obtains a RadioNetworkDataSourceImpl from the stored
 * provider and hands it to DataModule.provideRadioNetworkDataSource, which returns the same object
 * as the interface type. It throws a NullPointerException if that result is null.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.data.datasource.network.RadioNetworkDataSource;
import es.eldafen.radioEsp.data.datasource.network.RadioNetworkDataSourceImpl;

import javax.inject.Provider;

public final class DataModule_ProvideRadioNetworkDataSourceFactory implements Factory<RadioNetworkDataSource> {
  private final DataModule module;

  private final Provider<RadioNetworkDataSourceImpl> radioNetworkDataSourceProvider;

  public DataModule_ProvideRadioNetworkDataSourceFactory(DataModule module,
      Provider<RadioNetworkDataSourceImpl> radioNetworkDataSourceProvider) {
    this.module = module;
    this.radioNetworkDataSourceProvider = radioNetworkDataSourceProvider;
  }

  @Override
  public RadioNetworkDataSource get() {
    return provideRadioNetworkDataSource(module, radioNetworkDataSourceProvider.get());
  }

  /**
   * create takes the same arguments as the constructor and only stores them, so nothing is
   * resolved until get() is called.
   */
  public static DataModule_ProvideRadioNetworkDataSourceFactory create(DataModule module,
      Provider<RadioNetworkDataSourceImpl> radioNetworkDataSourceProvider) {
    return new DataModule_ProvideRadioNetworkDataSourceFactory(module, radioNetworkDataSourceProvider);
  }

  public static RadioNetworkDataSource provideRadioNetworkDataSource(DataModule instance,
      RadioNetworkDataSourceImpl radioNetworkDS) {
    return Preconditions.checkNotNullFromProvides(instance.provideRadioNetworkDataSource(radioNetworkDS));
  }
}
