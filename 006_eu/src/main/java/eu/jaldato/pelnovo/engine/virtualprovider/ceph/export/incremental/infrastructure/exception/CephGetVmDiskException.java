/*
 * Unchecked exception built only from a wrapped cause, with no message of its own.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.exception;

public class CephGetVmDiskException extends RuntimeException {
    public CephGetVmDiskException(Throwable cause) {
        super(cause);
    }
}
