/*
 * Unchecked wrapper that keeps the underlying cause, letting failures propagate without throws
 * declarations.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.infrastructure.exception;

public class CephGetStorageInfoException extends RuntimeException {
    public CephGetStorageInfoException(Throwable cause) {
        super(cause);
    }
}
