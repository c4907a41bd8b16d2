/*
 * Thrown by the delete wait when the remote task reports an error status.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.core.exception;

public class DeleterExternalApiException extends RuntimeException {
    public DeleterExternalApiException(String message) {
        super(message);
    }
}
