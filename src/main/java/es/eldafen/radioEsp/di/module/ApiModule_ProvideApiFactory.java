/*
 * Supplies the Api binding by calling ApiModule.provideApi, and throws a NullPointerException if
 * that method returns null.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.data.datasource.Api;

public final class ApiModule_ProvideApiFactory implements Factory<Api> {
  private final ApiModule module;

  public ApiModule_ProvideApiFactory(ApiModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again, so any reuse of one Api instance has to come from scoping
   * outside this factory.
   */
  @Override
  public Api get() {
    return provideApi(module);
  }

  public static ApiModule_ProvideApiFactory create(ApiModule module) {
    return new ApiModule_ProvideApiFactory(module);
  }

  public static Api provideApi(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi());
  }
}
