/*
 * Unchecked exception that wraps an underlying cause without adding a message.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.exception;

public class CephGetVmDiskException extends RuntimeException {
    public CephGetVmDiskException(Throwable cause) {
        super(cause);
    }
}
