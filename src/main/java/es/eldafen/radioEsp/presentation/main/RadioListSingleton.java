/*
 * Holds one RadiosList that is shared process-wide, readable and replaceable by any code through a
 * lazily created instance.
 */
package es.eldafen.radioEsp.presentation.main;

import es.eldafen.radioEsp.data.model.RadiosList;

public class RadioListSingleton {

    private static RadioListSingleton instance;
    private RadiosList radiosList;

    /**
     * Synchronized so that two threads calling get at once cannot create two instances.
     * getRadiosList returns null until setRadiosList is first called.
     */
    public static synchronized RadioListSingleton get(){
        if (instance == null) {
            instance = new RadioListSingleton();
        }
        return instance;
    }

    public RadiosList getRadiosList() {
        return radiosList;
    }

    public void setRadiosList(RadiosList radiosList) {
        this.radiosList = radiosList;
    }
}
