// Stand-in for Firebase Remote Config (no registry serves it): keeps its settings and the defaults read from an XML resource, and answers from them; there is no server, so a fetch activates nothing new.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
