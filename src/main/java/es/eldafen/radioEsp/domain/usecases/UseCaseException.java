/*
 * Turns a throwable into the message "class name : message", e.g. "java.io.IOException : timeout".
 */
package es.eldafen.radioEsp.domain.usecases;

public class UseCaseException extends Exception {
    public UseCaseException(Throwable e) {
        super(e.getClass().getName() + " : " + e.getMessage());
    }
}
