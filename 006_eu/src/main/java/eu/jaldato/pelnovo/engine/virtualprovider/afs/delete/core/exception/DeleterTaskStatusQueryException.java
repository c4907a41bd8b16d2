/*
 * Unchecked, message-only exception; it records no underlying cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.core.exception;

public class DeleterTaskStatusQueryException extends RuntimeException {
    public DeleterTaskStatusQueryException(String message) {
        super(message);
    }
}
