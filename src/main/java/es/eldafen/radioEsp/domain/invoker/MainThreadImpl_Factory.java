/*
 * Dagger factory for MainThreadImpl in which one factory instance is shared through a holder
 * class, while each get builds a new MainThreadImpl.
 */
package es.eldafen.radioEsp.domain.invoker;

import dagger.internal.Factory;

public final class MainThreadImpl_Factory implements Factory<MainThreadImpl> {
  @Override
  public MainThreadImpl get() {
    return newInstance();
  }

  public static MainThreadImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainThreadImpl newInstance() {
    return new MainThreadImpl();
  }

  /**
   * Loaded only when create first touches it, which is when INSTANCE is built.
   */
  private static final class InstanceHolder {
    private static final MainThreadImpl_Factory INSTANCE = new MainThreadImpl_Factory();
  }
}
