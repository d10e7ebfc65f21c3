/*
 * Row tap callbacks from NationalRadioViewBinder: play the radio, or open its alternative radios.
 */
package es.eldafen.radioEsp.presentation.radio.nationals;

public interface OnNationalRadioClickListener {
    void onClickPlay(NationalRadio nationalRadio);
    void onClickSeeMore(NationalRadio nationalRadio);
}
