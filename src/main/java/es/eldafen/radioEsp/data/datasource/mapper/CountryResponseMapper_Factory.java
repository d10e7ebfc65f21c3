/*
 * Dagger factory for CountryResponseMapper; since the mapper needs no dependencies, create()
 * returns one shared factory, while get() builds a new mapper on every call.
 */
package es.eldafen.radioEsp.data.datasource.mapper;

import dagger.internal.Factory;

public final class CountryResponseMapper_Factory implements Factory<CountryResponseMapper> {
  @Override
  public CountryResponseMapper get() {
    return newInstance();
  }

  public static CountryResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountryResponseMapper newInstance() {
    return new CountryResponseMapper();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily and thread-safely on the first call to create().
   */
  private static final class InstanceHolder {
    private static final CountryResponseMapper_Factory INSTANCE = new CountryResponseMapper_Factory();
  }
}
