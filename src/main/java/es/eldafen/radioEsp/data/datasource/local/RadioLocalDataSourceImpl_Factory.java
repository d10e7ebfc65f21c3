/*
 * Dagger factory that builds RadioLocalDataSourceImpl from a RadioDataBaseAdapter provider. create
 * wraps the provider. Each get pulls an adapter from the provider and passes it to newInstance,
 * which calls the injectable constructor directly. Whether instances share one adapter depends on
 * the provider supplied.
 */
package es.eldafen.radioEsp.data.datasource.local;

import dagger.internal.Factory;

import es.eldafen.radioEsp.data.datasource.local.database.RadioDataBaseAdapter;

import javax.inject.Provider;

public final class RadioLocalDataSourceImpl_Factory implements Factory<RadioLocalDataSourceImpl> {
  private final Provider<RadioDataBaseAdapter> radioDataBaseAdapterProvider;

  public RadioLocalDataSourceImpl_Factory(
      Provider<RadioDataBaseAdapter> radioDataBaseAdapterProvider) {
    this.radioDataBaseAdapterProvider = radioDataBaseAdapterProvider;
  }

  @Override
  public RadioLocalDataSourceImpl get() {
    return newInstance(radioDataBaseAdapterProvider.get());
  }

  public static RadioLocalDataSourceImpl_Factory create(
      Provider<RadioDataBaseAdapter> radioDataBaseAdapterProvider) {
    return new RadioLocalDataSourceImpl_Factory(radioDataBaseAdapterProvider);
  }

  public static RadioLocalDataSourceImpl newInstance(RadioDataBaseAdapter radioDataBaseAdapter) {
    return new RadioLocalDataSourceImpl(radioDataBaseAdapter);
  }
}
