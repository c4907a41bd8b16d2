/*
 * Unchecked exception with two constructors, one taking a message alone and one that also keeps an
 * underlying cause for the stack trace.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.infrastructure.exception;

public class RetrieveIpAddressException extends RuntimeException {

    public RetrieveIpAddressException(String message) {
        super(message);
    }

    public RetrieveIpAddressException(String message, Throwable cause) {
        super(message, cause);
    }
}
