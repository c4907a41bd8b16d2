/*
 * Unchecked exception that keeps a descriptive message together with its underlying cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.exception;

public class CephFileException extends RuntimeException {
    public CephFileException(String message, Throwable cause) {
        super(message, cause);
    }
}
