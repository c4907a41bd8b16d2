/*
 * Unchecked exception for metadata restore failures, built from either a plain message or a
 * wrapped cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.core.exception;

public class RestoreMetadataException extends RuntimeException {
    public RestoreMetadataException(String message) {
        super(message);
    }
    public RestoreMetadataException(Throwable cause) {
        super(cause);
    }
}
