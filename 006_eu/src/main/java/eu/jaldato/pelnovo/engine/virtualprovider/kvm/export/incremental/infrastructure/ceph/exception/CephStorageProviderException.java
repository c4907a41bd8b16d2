/*
 * Unchecked exception that carries only a message and no cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.ceph.exception;

public class CephStorageProviderException extends RuntimeException {
    public CephStorageProviderException(String message) {
        super(message);
    }
}
