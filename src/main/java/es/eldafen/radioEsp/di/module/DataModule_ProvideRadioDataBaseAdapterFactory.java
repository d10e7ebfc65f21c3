/*
 * Builds the RadioDataBaseAdapter. get() fetches the App from its provider and passes it to
 * DataModule.provideRadioDataBaseAdapter, which wraps it in a new RadioDataBaseAdapterImpl. A null
 * result fails with a NullPointerException.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.data.datasource.local.database.RadioDataBaseAdapter;

import javax.inject.Provider;

public final class DataModule_ProvideRadioDataBaseAdapterFactory implements Factory<RadioDataBaseAdapter> {
  private final DataModule module;

  private final Provider<App> appProvider;

  public DataModule_ProvideRadioDataBaseAdapterFactory(DataModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  /**
   * Each call constructs a new adapter, so only scoping applied outside this factory makes the app
   * share one.
   */
  @Override
  public RadioDataBaseAdapter get() {
    return provideRadioDataBaseAdapter(module, appProvider.get());
  }

  public static DataModule_ProvideRadioDataBaseAdapterFactory create(DataModule module,
      Provider<App> appProvider) {
    return new DataModule_ProvideRadioDataBaseAdapterFactory(module, appProvider);
  }

  public static RadioDataBaseAdapter provideRadioDataBaseAdapter(DataModule instance, App app) {
    return Preconditions.checkNotNullFromProvides(instance.provideRadioDataBaseAdapter(app));
  }
}
