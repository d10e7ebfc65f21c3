/*
 * Produces a CountryResponseMapper by calling DataModule.provideCountryResponseMapper. That module
 * method takes no arguments, so this factory needs only the module.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.data.datasource.mapper.CountryResponseMapper;

public final class DataModule_ProvideCountryResponseMapperFactory implements Factory<CountryResponseMapper> {
  private final DataModule module;

  public DataModule_ProvideCountryResponseMapperFactory(DataModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module again, which builds a new mapper, so any sharing of one instance
   * has to come from scoping outside this factory.
   */
  @Override
  public CountryResponseMapper get() {
    return provideCountryResponseMapper(module);
  }

  public static DataModule_ProvideCountryResponseMapperFactory create(DataModule module) {
    return new DataModule_ProvideCountryResponseMapperFactory(module);
  }

  public static CountryResponseMapper provideCountryResponseMapper(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountryResponseMapper());
  }
}
