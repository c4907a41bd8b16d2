/*
 * Unchecked wrapper for failures while creating a snapshot, keeping the underlying cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.infrastructure.exception;

public class CephCreateSnapshotException extends RuntimeException {

    public CephCreateSnapshotException(Throwable cause) {
        super(cause);
    }
}
