/*
 * Receives the grouped national radios to display; NationalRadiosFragment implements it.
 */
package es.eldafen.radioEsp.presentation.radio.nationals;

import java.util.List;

public interface NationalRadiosView {
    void showNationalRadios(List<NationalRadio> nationalRadios);
}
