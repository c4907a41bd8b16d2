/*
 * Unchecked exception raised when a volume snapshot leaves the deleting state without being
 * removed.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.snapshot.remove.core;

public class RemoveSnapshotException extends RuntimeException {
    public RemoveSnapshotException(String message) {
        super(message);
    }
}
