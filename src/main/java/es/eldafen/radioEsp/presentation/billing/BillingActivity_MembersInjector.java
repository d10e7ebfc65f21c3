/*
 * Fills the presenter field of a BillingActivity. injectMembers takes a presenter from the
 * provider on each call and hands it to the static injectPresenter, which writes the field
 * directly.
 */
package es.eldafen.radioEsp.presentation.billing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingActivity_MembersInjector implements MembersInjector<BillingActivity> {
  private final Provider<BillingPresenter> presenterProvider;

  public BillingActivity_MembersInjector(Provider<BillingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BillingActivity> create(
      Provider<BillingPresenter> presenterProvider) {
    return new BillingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BillingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The direct assignment needs the field to be non-private, which is why presenter in the
   * activity has package visibility.
   */
  public static void injectPresenter(BillingActivity instance, BillingPresenter presenter) {
    instance.presenter = presenter;
  }
}
