/*
 * Checks stored privacy consent and reports, through one callback, whether ads and personalized
 * ads may be shown. execute stores the callback and hands this object to the invoker. run asks
 * ConsentHelper for both answers and posts them together via mainThread.
 */
package es.eldafen.radioEsp.domain.usecases.gdpr;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.Invoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;
import es.eldafen.radioEsp.util.ConsentHelper;
import es.eldafen.radioEsp.util.Log;

import javax.inject.Inject;

public class IsPrivacyConsentEnoughToShowAdsUseCaseImpl implements IsPrivacyConsentEnoughToShowAdsUseCase {

    private Invoker invoker;
    private MainThread mainThread;
    private ConsentHelper consentHelper;

    private Callback callback;

    @Inject
    public IsPrivacyConsentEnoughToShowAdsUseCaseImpl(DefaultInvoker invoker,
                                                      MainThread mainThread,
                                                      App app) {
        this.invoker = invoker;
        this.mainThread = mainThread;
        // ConsentHelper is built here from the App rather than injected.
        consentHelper = new ConsentHelper(app);
    }

    @Override
    public void execute(Callback callback) {
        this.callback = callback;
        invoker.invoke(this);
    }

    @Override
    public void run() {
        Log.i("Running IsPrivacyConsentEnoughToShowAdsUseCaseImpl");
        // Both flags are read before posting, so the posted runnable only delivers fixed values;
        // there is no error path, and onSuccess is the only outcome.
        final boolean consentEnough = this.consentHelper.canShowAds();
        final boolean personalizedAds = this.consentHelper.canShowPersonalizedAds();
        this.mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(consentEnough, personalizedAds);
            }
        });
    }
}
