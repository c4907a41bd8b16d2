/*
 * Unchecked exception that signals Ceph volume details could not be obtained, carrying only a
 * message.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.core.exception;

public class RetrievingCephVolumeInfoFailedException extends RuntimeException {
    public RetrievingCephVolumeInfoFailedException(String msg) {
        super(msg);
    }
}
