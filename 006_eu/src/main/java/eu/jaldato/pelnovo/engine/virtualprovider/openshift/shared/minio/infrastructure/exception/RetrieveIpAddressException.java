/*
 * Unchecked error raised when this machine's IP address cannot be found, with a message and, when
 * one exists, the underlying cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.infrastructure.exception;

public class RetrieveIpAddressException extends RuntimeException {
    public RetrieveIpAddressException(String message) {
        super(message);
    }

    public RetrieveIpAddressException(String message, Throwable cause) {
        super(message, cause);
    }
}
