/*
 * Contract for the regions screen: attach a view, load a radio list, and react to a tapped region
 * name.
 */
package es.eldafen.radioEsp.presentation.radio.locals;

import es.eldafen.radioEsp.data.model.RadiosList;

public interface LocalRadiosPresenter {

    void setView(LocalRadiosView view);

    void initialize(RadiosList radioList);

    void onClickLocalRadio(String name);
}
