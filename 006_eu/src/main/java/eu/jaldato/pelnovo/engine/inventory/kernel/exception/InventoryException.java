/*
 * Unchecked inventory error. The message and message-plus-cause constructors prepend "Inventory
 * Error: ", while the cause-only constructor adds no prefix, taking the cause's toString()
 * instead.
 */
package eu.jaldato.pelnovo.engine.inventory.kernel.exception;

public class InventoryException extends RuntimeException {

    private static final String PREFIX = "Inventory Error: ";

    public InventoryException(String message, Throwable cause) {
        super(PREFIX + message, cause);
    }

    public InventoryException(String message) {
        super(PREFIX + message);
    }

    public InventoryException(Throwable cause) {
        super(cause);
    }

}
