// Stand-in for the Play billing client (no registry serves it). It answers unpaid: the store holds no purchase and a purchase flow is always cancelled.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
