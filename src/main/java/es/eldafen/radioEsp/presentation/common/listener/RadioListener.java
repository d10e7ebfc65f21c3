/*
 * Callback that hands a chosen Radio to the implementing listener.
 */
package es.eldafen.radioEsp.presentation.common.listener;

import es.eldafen.radioEsp.data.model.Radio;

public interface RadioListener {
    void onRadioSelected(Radio radio);
}
