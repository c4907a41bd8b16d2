/*
 * Unchecked wrapper that carries the IOException from a failed rbd rollback command as its cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.revert.infrastructure.exception;

public class CephRollbackSnapshotException extends RuntimeException {

    public CephRollbackSnapshotException(Throwable cause) {

        super(cause);
    }
}
