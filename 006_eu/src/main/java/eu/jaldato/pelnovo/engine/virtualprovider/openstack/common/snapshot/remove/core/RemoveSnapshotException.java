/*
 * Unchecked exception that SnapshotRemover throws when a snapshot leaves DELETING without
 * disappearing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.remove.core;

public class RemoveSnapshotException extends RuntimeException {
    public RemoveSnapshotException(String message) {
        super(message);
    }
}
