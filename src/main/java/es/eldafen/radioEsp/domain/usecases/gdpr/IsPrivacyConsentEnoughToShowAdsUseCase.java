/*
 * Declares a use case that reports whether ad consent is enough and whether personalized ads are
 * allowed.
 */
package es.eldafen.radioEsp.domain.usecases.gdpr;

import es.eldafen.radioEsp.domain.usecases.UseCase;

public interface IsPrivacyConsentEnoughToShowAdsUseCase extends UseCase {

    interface Callback {
        void onSuccess(boolean consentEnough, boolean personalizedAds);
    }

    void execute(Callback callback);
}
