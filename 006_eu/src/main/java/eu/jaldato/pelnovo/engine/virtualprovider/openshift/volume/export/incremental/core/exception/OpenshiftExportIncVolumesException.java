/*
 * Unchecked exception that carries only a message, for failures while exporting incremental
 * volumes.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.core.exception;

public class OpenshiftExportIncVolumesException extends RuntimeException {
    public OpenshiftExportIncVolumesException(String message) {
        super(message);
    }
}
