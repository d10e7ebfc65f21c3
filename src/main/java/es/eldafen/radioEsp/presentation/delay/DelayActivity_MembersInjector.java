/*
 * Fills the presenter field of a DelayActivity from a provider; injectMembers asks the provider
 * for a value on every call and assigns it through injectPresenter.
 */
package es.eldafen.radioEsp.presentation.delay;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DelayActivity_MembersInjector
    implements MembersInjector<DelayActivity> {
  private final Provider<DelayPresenter> presenterProvider;

  public DelayActivity_MembersInjector(Provider<DelayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DelayActivity> create(
      Provider<DelayPresenter> presenterProvider) {
    return new DelayActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DelayActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DelayActivity instance, DelayPresenter presenter) {
    // Direct write, possible because the field is package-private and this class shares its
    // package.
    instance.presenter = presenter;
  }
}
