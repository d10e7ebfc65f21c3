/*
 * Checked failure fetching the list remotely; only the cause's message is kept.
 */
package es.eldafen.radioEsp.data.repository.exception;

public class GetRemoteRadiosListException extends Exception {

    public GetRemoteRadiosListException(Exception e) {
        super(e.getMessage());
    }

}
