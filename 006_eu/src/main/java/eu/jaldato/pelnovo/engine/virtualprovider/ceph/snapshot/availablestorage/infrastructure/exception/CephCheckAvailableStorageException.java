/*
 * Unchecked wrapper that carries an underlying failure as its cause, so callers need not declare
 * it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.infrastructure.exception;

public class CephCheckAvailableStorageException extends RuntimeException {
    public CephCheckAvailableStorageException(Throwable e) {
        super(e);
    }
}
