/*
 * Contract for the main screen's presenter: lifecycle hooks that follow the activity, radio
 * selection and playback actions, toolbar actions, delay and sleep values, radio list loading, and
 * the premium, consent and billing flows.
 */
package es.eldafen.radioEsp.presentation.main;

import android.app.Activity;

import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.model.RadiosList;

public interface MainPresenter {
    /**
     * Takes the Activity directly, unlike the other lifecycle hooks.
     */
    void onCreate(Activity activity);

    void setView(MainView view);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void selectRadioAndPlayIt(Radio radio);

    void playStopClicked();

    void favoriteClicked();

    void delayClicked();

    void sleepClicked();

    void volumeClicked();

    void shazamClicked();

    void shareClicked();

    void setDelaySeconds(int delaySeconds);

    void setSleepSeconds(int sleepSeconds);

    void obtainRadiosList();

    void updateRadiosList(RadiosList newRadiosList);

    void initialize(boolean isRadioInErrorState);

    void openSettings();

    void openAppStorePage();

    void searchRadioSelected(String radioName);

    void checkPremiumOrGdpr(boolean isRadioInErrorState);

    void reportProblem();

    void openBilling();

    void playAfterClosedPremiumOrConsentDialog();

    void consentGiven();

    void consentGivenCheckIfCanShowAds();
}
