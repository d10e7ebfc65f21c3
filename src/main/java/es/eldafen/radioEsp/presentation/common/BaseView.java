/*
 * Contract for screens: show a toast from a resource, and report whether the screen is not
 * finishing.
 */
package es.eldafen.radioEsp.presentation.common;

public interface BaseView {
    void showToast(int text);
    boolean notClosing();
}
