/*
 * Declares the calls a presenter makes to drive the main screen: player metadata and playback
 * state, the download states of the radio list, premium and consent prompts, sleep and delay
 * timers, favorite status, mail and rating dialogs. It holds no state and carries no behavior, and
 * implementations decide how each call appears.
 */
package es.eldafen.radioEsp.presentation.main;

import android.content.Intent;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import es.eldafen.radioEsp.data.model.RadiosList;

public interface MainView {
    void showBillingDialog();
    void initViews();
    void initializePlayerUi();
    void updatePlayerMetadata(MediaMetadataCompat metadata);
    void updatePlayerPlaybackState(PlaybackStateCompat playbackState);
    void finish();
    void startActivityWithIntent(Intent intent);
    void showRadiosList(RadiosList radiosList);
    void showDownloadingRadiosList();
    void showOpenAd();
    void disableSplash();
    void showErrorDownloadingRadiosList();
    void showToast(int messageResId);
    void updateIfPremiumIsPurchased(boolean isPremiumPurchased);
    void refreshOptionsMenu();
    void updateSleepSeconds(int sleepSeconds);
    void updateDelaySeconds(int delaySeconds);
    void showSleepModeDialog();
    void showDelayModeDialog();
    void askForPremiumOrConsent();
    /**
     * showToastAfterCheck lets the caller update the favorite state with or without a message.
     */
    void updateIsFavorite(boolean isFavorite, boolean showToastAfterCheck);
    void showConsentForm();
    void showVolumeDialog();
    void setNewUserProperty();
    void showMoreUpdatedRadiosListAvailable(RadiosList radiosList);

    void showRatingDialogIfNeeded(String nonTranslatableRateTitle);

    void showMailReadyToBeSent(String mail, String subject, String body);

    /**
     * The error code is handed over unchanged for the view to turn into a dialog.
     */
    void showGoogleApiCompatibilityErrorDialog(int errorCode);
}
