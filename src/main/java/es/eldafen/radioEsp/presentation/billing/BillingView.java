/*
 * Callback the billing presenter calls once the premium purchase is confirmed.
 */
package es.eldafen.radioEsp.presentation.billing;

public interface BillingView {
    void onPremiumBought();
}
