package eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.core.exception;

/**
 * Thrown when a share could not be deleted, whatever the cause; unchecked, so delete declares nothing.
 */
public class DeleterException extends RuntimeException {
    public DeleterException(String message, Throwable cause) {
        super(message, cause);
    }
}
