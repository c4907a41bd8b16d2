/*
 * Unchecked exception that wraps an underlying cause without adding a message.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.exception;

public class CephGetQemuFormatException extends RuntimeException {
    public CephGetQemuFormatException(Throwable cause) {
        super(cause);
    }
}
