/*
 * Contract for showing a download error and reaching the host listener.
 */
package es.eldafen.radioEsp.presentation.download;

public interface DownloadRadiosView {
    void showError();
    DownloadRadiosListener getDownloadRadiosListener();
}
