// Stand-in for the Cast framework (no registry serves it): there are no cast devices here, so the session manager has no session; the options come from the provider the manifest names.
package com.google.android.gms.cast.framework;

public class CastOptions {

    public static class Builder {
        public Builder setReceiverApplicationId(String receiverApplicationId) {
            return this;
        }

        public CastOptions build() {
            return new CastOptions();
        }
    }
}
