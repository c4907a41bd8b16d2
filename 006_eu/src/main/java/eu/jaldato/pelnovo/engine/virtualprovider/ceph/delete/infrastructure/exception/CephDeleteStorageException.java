/*
 * Unchecked exception for delete failures, so callers need not declare it; the two-argument form
 * keeps the underlying cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.delete.infrastructure.exception;

public class CephDeleteStorageException extends RuntimeException {

    public CephDeleteStorageException(String message) {
        super(message);
    }

    public CephDeleteStorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
