/*
 * Dagger factory for RemoteConfigDataSourceImpl; each get() takes a FirebaseRemoteConfig from the
 * provider and builds a new data source.
 */
package es.eldafen.radioEsp.data.datasource.network;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigDataSourceImpl_Factory implements Factory<RemoteConfigDataSourceImpl> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public RemoteConfigDataSourceImpl_Factory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public RemoteConfigDataSourceImpl get() {
    // Each instance built here starts its own fetchAndActivate in its constructor, so every get()
    // call triggers a fetch.
    return newInstance(firebaseRemoteConfigProvider.get());
  }

  public static RemoteConfigDataSourceImpl_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new RemoteConfigDataSourceImpl_Factory(firebaseRemoteConfigProvider);
  }

  /**
   * Static path for a ready FirebaseRemoteConfig, with the same fetch started by the constructor.
   */
  public static RemoteConfigDataSourceImpl newInstance(FirebaseRemoteConfig firebaseRemoteConfig) {
    return new RemoteConfigDataSourceImpl(firebaseRemoteConfig);
  }
}
