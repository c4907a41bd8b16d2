/*
 * Unchecked exception for a failed Ceph disk export that keeps the underlying cause.
 */
package eu.jaldato.pelnovo.engine.shared.ceph.exception;

public class ExportCephDiskException extends RuntimeException {
    public ExportCephDiskException(String message, Throwable cause) {
        super(message, cause);
    }
}
