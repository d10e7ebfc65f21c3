/*
 * Dagger members injector that fills VolumeActivity's package-visible presenter field with
 * whatever its provider returns each time injectMembers runs.
 */
package es.eldafen.radioEsp.presentation.volume;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VolumeActivity_MembersInjector implements MembersInjector<VolumeActivity> {
  private final Provider<VolumePresenter> presenterProvider;

  public VolumeActivity_MembersInjector(Provider<VolumePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VolumeActivity> create(
      Provider<VolumePresenter> presenterProvider) {
    return new VolumeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VolumeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay non-private; being static, it also lets the
   * component inject a presenter it already holds.
   */
  public static void injectPresenter(VolumeActivity instance, VolumePresenter presenter) {
    instance.presenter = presenter;
  }
}
