/*
 * Checked failure of the full radio list download, keeping only the cause's message.
 */
package es.eldafen.radioEsp.data.datasource.network.exception;

public class GetRadiosListNetworkException extends Exception {

    public GetRadiosListNetworkException(Throwable error) {
        super(error.getMessage());
    }

}
