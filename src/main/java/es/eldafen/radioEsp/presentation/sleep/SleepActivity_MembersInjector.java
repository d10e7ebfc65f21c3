/*
 * Dagger members injector that fills SleepActivity's package-visible presenter field with whatever
 * its provider returns each time injectMembers runs.
 */
package es.eldafen.radioEsp.presentation.sleep;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepActivity_MembersInjector implements MembersInjector<SleepActivity> {
  private final Provider<SleepPresenter> presenterProvider;

  public SleepActivity_MembersInjector(Provider<SleepPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SleepActivity> create(Provider<SleepPresenter> presenterProvider) {
    return new SleepActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SleepActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay non-private; being static, it also lets the
   * component pass a presenter it already holds.
   */
  public static void injectPresenter(SleepActivity instance, SleepPresenter presenter) {
    instance.presenter = presenter;
  }
}
