/*
 * Unchecked exception that is raised with a message, and optionally with the failure that caused
 * it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.exception;

public class RetrieveIpAddressException extends RuntimeException {
    public RetrieveIpAddressException(String message) {
        super(message);
    }

    /**
     * Use this form when an underlying exception exists, so its stack trace is kept.
     */
    public RetrieveIpAddressException(String message, Throwable cause) {
        super(message, cause);
    }
}
