/*
 * Unchecked wrapper for the I/O or parsing failure raised while listing snapshots.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.infrastructure.exception;

public class CephListSnapshotsException extends RuntimeException {
    public CephListSnapshotsException(Throwable e) {
        super(e);
    }
}
