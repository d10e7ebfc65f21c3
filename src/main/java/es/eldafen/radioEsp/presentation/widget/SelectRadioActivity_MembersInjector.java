/*
 * Sets SelectRadioActivity's presenter field for Dagger from a Provider. create wraps the
 * provider; injectMembers fetches one presenter per call and stores it through injectPresenter.
 * That method writes the package-visible field directly, so the field must not become private.
 */
package es.eldafen.radioEsp.presentation.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectRadioActivity_MembersInjector
    implements MembersInjector<SelectRadioActivity> {
  private final Provider<SelectRadioPresenter> presenterProvider;

  public SelectRadioActivity_MembersInjector(Provider<SelectRadioPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectRadioActivity> create(
      Provider<SelectRadioPresenter> presenterProvider) {
    return new SelectRadioActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectRadioActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SelectRadioActivity instance, SelectRadioPresenter presenter) {
    instance.presenter = presenter;
  }
}
