/*
 * Use-case contract that reports, through a callback, whether to show a banner and an app-open ad.
 */
package es.eldafen.radioEsp.domain.usecases.config;

import es.eldafen.radioEsp.domain.usecases.UseCase;

public interface GetAdvertisementConfig extends UseCase {

    interface Callback {
        void onSuccess(boolean banner, boolean appOpenAd);
    }

    void execute(Callback callback);
}
