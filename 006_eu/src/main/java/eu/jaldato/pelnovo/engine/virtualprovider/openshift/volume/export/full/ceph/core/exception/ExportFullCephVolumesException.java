/*
 * Unchecked exception carrying only a message, for failures of a full Ceph volume export.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.ceph.core.exception;

public class ExportFullCephVolumesException extends RuntimeException {

    public ExportFullCephVolumesException(String message) {
        super(message);
    }
}
