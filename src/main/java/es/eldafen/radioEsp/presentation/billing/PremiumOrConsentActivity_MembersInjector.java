/*
 * Fills the presenter field of a PremiumOrConsentActivity. injectMembers takes a presenter from
 * the provider each time and passes it to the static injectPresenter, which assigns it directly.
 */
package es.eldafen.radioEsp.presentation.billing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PremiumOrConsentActivity_MembersInjector implements MembersInjector<PremiumOrConsentActivity> {
  private final Provider<BillingPresenter> presenterProvider;

  public PremiumOrConsentActivity_MembersInjector(Provider<BillingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PremiumOrConsentActivity> create(
      Provider<BillingPresenter> presenterProvider) {
    return new PremiumOrConsentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PremiumOrConsentActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writing the field from this class needs it to be non-private, so presenter stays
   * package-visible in the activity.
   */
  public static void injectPresenter(PremiumOrConsentActivity instance, BillingPresenter presenter) {
    instance.presenter = presenter;
  }
}
