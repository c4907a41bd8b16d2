/*
 * Unchecked wrapper that carries the underlying cause of a failed snapshot removal.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.infrastructure.exception;

public class CephRemoveSnapshotException extends RuntimeException {
    
    public CephRemoveSnapshotException(Throwable cause) {
        super(cause);
    }
}
