/*
 * Unchecked exception raised when a metadata export cannot complete.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.core.exception;

public class ExportMetadataException extends RuntimeException {
    public ExportMetadataException(String message) {
        super(message);
    }
}
