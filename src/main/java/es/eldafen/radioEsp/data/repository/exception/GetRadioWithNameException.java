/*
 * Checked failure looking up a station by name; copies the cause's message.
 */
package es.eldafen.radioEsp.data.repository.exception;

public class GetRadioWithNameException extends Exception {

    public GetRadioWithNameException(Exception e) {
        super(e.getMessage());
    }
}
