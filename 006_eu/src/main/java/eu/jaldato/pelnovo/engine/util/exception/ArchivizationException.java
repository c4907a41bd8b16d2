/*
 * Unchecked exception carrying archiving failures, with or without an extra message around the
 * cause.
 */
package eu.jaldato.pelnovo.engine.util.exception;

public class ArchivizationException extends RuntimeException {

    public ArchivizationException(String message, Throwable cause) {
        super(message, cause);
    }
    
    public ArchivizationException(Throwable cause) {
        super(cause);
    }

}
