/*
 * Thrown when a delete task outlasts the configured status wait.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.core.exception;

public class TimeoutException extends RuntimeException {
    public TimeoutException(String message) {
        super(message);
    }
}
