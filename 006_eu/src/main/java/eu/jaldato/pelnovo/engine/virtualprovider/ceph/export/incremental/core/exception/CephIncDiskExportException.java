/*
 * Unchecked exception that carries a message, with or without a wrapped cause, so callers need not
 * declare it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.core.exception;

public class CephIncDiskExportException extends RuntimeException {
    public CephIncDiskExportException(String message) {
        super(message);
    }

    public CephIncDiskExportException(String message, Throwable cause) {
        super(message, cause);
    }
}
