/*
 * Dagger factory that builds PreferencesDataSourceImpl from a SharedPreferences provider. create
 * wraps the provider. Each get asks the provider for an instance and hands it to newInstance,
 * which calls the injectable constructor directly. Whether instances are shared depends on the
 * provider supplied.
 */
package es.eldafen.radioEsp.data.datasource.local;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesDataSourceImpl_Factory implements Factory<PreferencesDataSourceImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferencesDataSourceImpl_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferencesDataSourceImpl get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static PreferencesDataSourceImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferencesDataSourceImpl_Factory(sharedPreferencesProvider);
  }

  public static PreferencesDataSourceImpl newInstance(SharedPreferences sharedPreferences) {
    return new PreferencesDataSourceImpl(sharedPreferences);
  }
}
