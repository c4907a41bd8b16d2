/*
 * Sender-specific subtype of InventoryException; each of the three constructors passes a message,
 * a cause or both straight to the superclass.
 */
package eu.jaldato.pelnovo.engine.inventory.sender.core.exception;

import eu.jaldato.pelnovo.engine.inventory.kernel.exception.InventoryException;

public class InventorySenderException extends InventoryException {

    public InventorySenderException(String message, Throwable cause) {
        super(message, cause);
    }

    public InventorySenderException(String message) {
        super(message);
    }

    public InventorySenderException(Throwable cause) {
        super(cause);
    }
}
