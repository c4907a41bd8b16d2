/*
 * Unchecked exception for incremental block volume export failures, built from either a message or
 * a wrapped cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.core.exception;

public class ExportIncBlockVolumesException extends RuntimeException {
    public ExportIncBlockVolumesException(String message) {
        super(message);
    }

    public ExportIncBlockVolumesException(Throwable cause) {
        super(cause);
    }
}
