/*
 * Supplies the Android Handler binding by calling AppModule.provideHandler and rejecting a null
 * result with a NullPointerException.
 */
package es.eldafen.radioEsp.di.module;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideHandlerFactory implements Factory<Handler> {
  private final AppModule module;

  public AppModule_ProvideHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return provideHandler(module);
  }

  public static AppModule_ProvideHandlerFactory create(AppModule module) {
    return new AppModule_ProvideHandlerFactory(module);
  }

  /**
   * The method is static so the module method can be called without a factory instance, and get()
   * also goes through it, so both paths get the same null check.
   */
  public static Handler provideHandler(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHandler());
  }
}
