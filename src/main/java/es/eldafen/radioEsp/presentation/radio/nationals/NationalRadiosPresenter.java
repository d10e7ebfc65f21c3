/*
 * Presenter contract; the shown implementation's initialize calls the view, so setView must come
 * first.
 */
package es.eldafen.radioEsp.presentation.radio.nationals;

import es.eldafen.radioEsp.data.model.RadiosList;

public interface NationalRadiosPresenter {
    void setView(NationalRadiosView view);
    void initialize(RadiosList radiosList);
}
