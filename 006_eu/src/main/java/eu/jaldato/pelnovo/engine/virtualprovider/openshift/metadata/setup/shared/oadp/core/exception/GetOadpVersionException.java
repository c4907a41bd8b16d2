/*
 * Unchecked exception that only carries a message string to its callers.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.core.exception;

public class GetOadpVersionException extends RuntimeException {
    public GetOadpVersionException(String message) {
        super(message);
    }
}
