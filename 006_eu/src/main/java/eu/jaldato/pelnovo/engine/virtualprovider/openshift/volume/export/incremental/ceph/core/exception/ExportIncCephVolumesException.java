/*
 * Unchecked exception thrown when an incremental Ceph volume export command fails validation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.ceph.core.exception;

public class ExportIncCephVolumesException extends RuntimeException {
    public ExportIncCephVolumesException(String message) {
        super(message);
    }
}
