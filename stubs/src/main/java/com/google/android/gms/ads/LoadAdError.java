// Stand-in for the Google Mobile Ads SDK (no registry serves it): no ad network here, so initialization completes and no ad ever loads.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
