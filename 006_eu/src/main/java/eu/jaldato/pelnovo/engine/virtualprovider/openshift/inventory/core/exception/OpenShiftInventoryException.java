/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core.exception;

public class OpenShiftInventoryException extends RuntimeException {

    public OpenShiftInventoryException(String message) {
        super(message);
    }
}
