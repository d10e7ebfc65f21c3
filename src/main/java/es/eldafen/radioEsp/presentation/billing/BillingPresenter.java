/*
 * Presenter contract: bind a view first, then start the in-app purchase.
 */
package es.eldafen.radioEsp.presentation.billing;

public interface BillingPresenter {
    void setView(BillingView view);

    void openInAppBilling();
}
