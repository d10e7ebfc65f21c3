// Stand-in for the Play billing client (no registry serves it). It answers unpaid: the store holds no purchase and a purchase flow is always cancelled.
package com.android.billingclient.api;

public class BillingResult {

    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return "";
    }
}
