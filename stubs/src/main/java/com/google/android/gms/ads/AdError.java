// Stand-in for the Google Mobile Ads SDK (no registry serves it): no ad network here, so initialization completes and no ad ever loads.
package com.google.android.gms.ads;

public class AdError {

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
