/*
 * Unchecked exception that carries a message and, optionally, the underlying cause, so callers
 * need not declare it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.infrastructure.exception;

public class RetrieveIpAddressException extends RuntimeException {
    public RetrieveIpAddressException(String message) {
        super(message);
    }

    public RetrieveIpAddressException(String message, Throwable cause) {
        super(message, cause);
    }
}
