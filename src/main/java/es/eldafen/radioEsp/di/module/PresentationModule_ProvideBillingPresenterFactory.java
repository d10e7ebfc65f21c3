/*
 * Resolves a BillingPresenter by getting a BillingPresenterImpl from its provider and passing it
 * through PresentationModule.provideBillingPresenter, which returns the same object typed as the
 * interface. The instance method get() and the static provideBillingPresenter follow one path, and
 * the module's result is checked for null before it leaves this class.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.presentation.billing.BillingPresenter;
import es.eldafen.radioEsp.presentation.billing.BillingPresenterImpl;

import javax.inject.Provider;

public final class PresentationModule_ProvideBillingPresenterFactory implements Factory<BillingPresenter> {
    private final PresentationModule module;
    private final Provider<BillingPresenterImpl> billingPresenterProvider;

    public PresentationModule_ProvideBillingPresenterFactory(PresentationModule module, Provider<BillingPresenterImpl> billingPresenterProvider) {
        this.module = module;
        this.billingPresenterProvider = billingPresenterProvider;
    }

    @Override
    public BillingPresenter get() {
        // No instance is kept here, so whether one presenter is shared depends on the provider
        // passed in, not on this factory.
        return provideBillingPresenter(module, billingPresenterProvider.get());
    }

    public static PresentationModule_ProvideBillingPresenterFactory create(PresentationModule module, Provider<BillingPresenterImpl> billingPresenterProvider) {
        return new PresentationModule_ProvideBillingPresenterFactory(module, billingPresenterProvider);
    }

    public static BillingPresenter provideBillingPresenter(PresentationModule module, BillingPresenterImpl presenter) {
        return Preconditions.checkNotNullFromProvides(module.provideBillingPresenter(presenter));
    }

}
