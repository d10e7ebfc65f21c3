/*
 * Host callback used when the user asks to retry downloading radios.
 */
package es.eldafen.radioEsp.presentation.download;

public interface DownloadRadiosListener {
    void onTryDownloadingRadiosListAgain();
}
