/*
 * Wraps a failure from listing storage pools in an unchecked exception that keeps the original
 * cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storagepool.infrastructure.exception;

public class CephListStoragePoolsException extends RuntimeException {

    public CephListStoragePoolsException(Throwable cause) {
        super(cause);
    }

}
