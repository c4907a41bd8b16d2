/*
 * Unchecked exception for full block volume export failures, built from a message or from a
 * wrapped cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.core.exception;

public class ExportFullBlockVolumesException extends RuntimeException {

    public ExportFullBlockVolumesException(String message) {
        super(message);
    }

    public ExportFullBlockVolumesException(Throwable cause) {
        super(cause);
    }
}
