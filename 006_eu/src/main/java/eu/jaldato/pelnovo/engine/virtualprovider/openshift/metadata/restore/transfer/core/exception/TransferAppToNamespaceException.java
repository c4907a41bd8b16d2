/*
 * Unchecked exception carrying a message and, optionally, an underlying cause; callers need not
 * declare it in throws clauses.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.core.exception;

public class TransferAppToNamespaceException extends RuntimeException {
    public TransferAppToNamespaceException(String message) {
        super(message);
    }

    public TransferAppToNamespaceException(String message, Throwable cause) {
        super(message, cause);
    }
}
