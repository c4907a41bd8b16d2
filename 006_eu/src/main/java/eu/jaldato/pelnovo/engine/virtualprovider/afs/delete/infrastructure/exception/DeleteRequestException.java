/*
 * Unchecked exception for a failed delete request, built from either a message or a cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.infrastructure.exception;

public class DeleteRequestException extends RuntimeException {
    public DeleteRequestException(String message) {
        super(message);
    }

    public DeleteRequestException(Throwable cause) {
        super(cause);
    }
}
