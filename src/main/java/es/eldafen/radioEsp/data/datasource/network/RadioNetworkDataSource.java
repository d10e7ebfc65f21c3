/*
 * Contract for loading the radio catalogue from the network: a small version number and the full
 * RadiosList, each failure reported as its own checked exception.
 */
package es.eldafen.radioEsp.data.datasource.network;

import es.eldafen.radioEsp.data.datasource.network.exception.GetRadiosListNetworkException;
import es.eldafen.radioEsp.data.datasource.network.exception.GetRadiosListVersionNetworkException;
import es.eldafen.radioEsp.data.model.RadiosList;

public interface RadioNetworkDataSource {


    int getRadiosListVersion() throws GetRadiosListVersionNetworkException;

    RadiosList getRadiosList() throws GetRadiosListNetworkException;
}
