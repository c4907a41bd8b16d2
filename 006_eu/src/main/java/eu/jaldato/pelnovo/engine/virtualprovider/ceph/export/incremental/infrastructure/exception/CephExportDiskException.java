/*
 * Unchecked exception that wraps either a lower-level cause, such as an IOException from rbd or
 * file I/O, or a plain message.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.exception;

public class CephExportDiskException extends RuntimeException {

    public CephExportDiskException(Throwable cause) {
        super(cause);
    }

    public CephExportDiskException(String message) {
        super(message);
    }
}
