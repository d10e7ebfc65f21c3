/*
 * Supplies SharedPreferences by reading the App from its provider and passing it to
 * DataModule.provideSharedPreferences, which returns the app's default preferences. A null result
 * raises a NullPointerException.
 */
package es.eldafen.radioEsp.di.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.App;

import javax.inject.Provider;

public final class DataModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<App> appProvider;

  public DataModule_ProvideSharedPreferencesFactory(DataModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, appProvider.get());
  }

  public static DataModule_ProvideSharedPreferencesFactory create(DataModule module,
      Provider<App> appProvider) {
    return new DataModule_ProvideSharedPreferencesFactory(module, appProvider);
  }

  public static SharedPreferences provideSharedPreferences(DataModule instance, App app) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(app));
  }
}
