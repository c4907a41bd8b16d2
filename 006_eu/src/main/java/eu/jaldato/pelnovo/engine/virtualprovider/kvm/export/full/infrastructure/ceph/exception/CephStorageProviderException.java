/*
 * Unchecked exception holding only a message, with no wrapped cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.infrastructure.ceph.exception;

public class CephStorageProviderException extends RuntimeException {

    public CephStorageProviderException(String exceptionMessage) {
        super(exceptionMessage);
    }
}
