package eu.jaldato.pelnovo.api.inventory.scoped.shared.exception;

/**
 * A scoped inventory sync step cannot go on.
 */
public class InventoryException extends RuntimeException {

    public InventoryException(String message) {
        super(message);
    }
}
