/*
 * Dagger module for the data layer. It builds the shared preferences, the country mapper, the
 * database adapter and the preferences manager from the App context, and it binds each repository
 * and data source interface to the implementation instance the component supplies. Every provider
 * here is @Singleton, so the component creates each object once, and all callers of an interface
 * type share one implementation instance.
 */
package es.eldafen.radioEsp.di.module;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import dagger.Provides;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.data.datasource.local.PreferencesDataSource;
import es.eldafen.radioEsp.data.datasource.local.PreferencesDataSourceImpl;
import es.eldafen.radioEsp.data.datasource.local.RadioLocalDataSource;
import es.eldafen.radioEsp.data.datasource.local.RadioLocalDataSourceImpl;
import es.eldafen.radioEsp.data.datasource.local.database.RadioDataBaseAdapter;
import es.eldafen.radioEsp.data.datasource.local.database.RadioDataBaseAdapterImpl;
import es.eldafen.radioEsp.data.datasource.mapper.CountryResponseMapper;
import es.eldafen.radioEsp.data.datasource.network.RadioNetworkDataSource;
import es.eldafen.radioEsp.data.datasource.network.RadioNetworkDataSourceImpl;
import es.eldafen.radioEsp.data.datasource.network.RemoteConfigDataSource;
import es.eldafen.radioEsp.data.datasource.network.RemoteConfigDataSourceImpl;
import es.eldafen.radioEsp.data.repository.ConfigRepository;
import es.eldafen.radioEsp.data.repository.ConfigRepositoryImpl;
import es.eldafen.radioEsp.data.repository.RadioRepository;
import es.eldafen.radioEsp.data.repository.RadioRepositoryImpl;
import es.eldafen.radioEsp.util.PreferencesManager;

import javax.inject.Singleton;

@dagger.Module
public class DataModule {


  @Provides
  @Singleton
  SharedPreferences provideSharedPreferences(App app) {
    // Reads the app's default preferences file through the App context, so every consumer of this
    // binding reads and writes the same stored values.
    return PreferenceManager.getDefaultSharedPreferences(app);
  }

  @Provides
  @Singleton
  CountryResponseMapper provideCountryResponseMapper() {
    // The mapper has no dependencies, so it is created directly, and the singleton scope keeps one
    // shared instance.
    return new CountryResponseMapper();
  }

  @Provides
  @Singleton
  RadioDataBaseAdapter provideRadioDataBaseAdapter(App app) {
    // The adapter is built from the application context rather than from an activity, so a
    // singleton that holds it is not tied to any one screen's lifetime.
    return new RadioDataBaseAdapterImpl(app);
  }

  @Provides
  @Singleton
  PreferencesManager providePreferencesManager(App app) {
    return new PreferencesManager(app);
  }

  @Provides
  @Singleton
  ConfigRepository provideConfigRepository(ConfigRepositoryImpl configRepository) {
    // Interface binding: the injected implementation is returned as it is, so code that asks for
    // ConfigRepository gets a ConfigRepositoryImpl. The data source and RadioRepository providers
    // below follow the same pattern.
    return configRepository;
  }

  @Provides
  @Singleton
  PreferencesDataSource providePreferencesDataSource(PreferencesDataSourceImpl prefsDS) {
    return prefsDS;
  }

  @Provides
  @Singleton
  RadioLocalDataSource provideRadioLocalDataSource(RadioLocalDataSourceImpl radioLocalDS) {
    return radioLocalDS;
  }

  @Provides
  @Singleton
  RadioNetworkDataSource provideRadioNetworkDataSource(RadioNetworkDataSourceImpl radioNetworkDS) {
    return radioNetworkDS;
  }

  @Provides
  @Singleton
  RadioRepository provideRadioRepository(RadioRepositoryImpl radioRepo) {
    return radioRepo;
  }

  @Provides
  @Singleton
  RemoteConfigDataSource provideRemoteConfigDataSource(RemoteConfigDataSourceImpl remoteCDS) {
    return remoteCDS;
  }


}
