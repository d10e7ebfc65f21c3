/*
 * Supplies NationalRadiosPresenterImpl instances. create always returns the one shared factory,
 * which InstanceHolder builds the first time it is needed, while get and newInstance build a new
 * presenter on every call, so presenters are never shared.
 */
package es.eldafen.radioEsp.presentation.radio.nationals;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NationalRadiosPresenterImpl_Factory implements Factory<NationalRadiosPresenterImpl> {
  @Override
  public NationalRadiosPresenterImpl get() {
    return newInstance();
  }

  public static NationalRadiosPresenterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NationalRadiosPresenterImpl newInstance() {
    return new NationalRadiosPresenterImpl();
  }

  private static final class InstanceHolder {
    private static final NationalRadiosPresenterImpl_Factory INSTANCE = new NationalRadiosPresenterImpl_Factory();
  }
}
