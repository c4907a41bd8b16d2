/*
 * Unchecked inventory-sync error that carries a Type category alongside its message.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.exception;

public class InventorySyncException extends RuntimeException {
    private Type type;

    public InventorySyncException(String message, Type type) {
        super(message);
        this.type = type;
    }

    /**
     * Without an explicit type the category is GENERAL, and internal(...) gives INTERNAL; in this
     * code CONFIG is set only through the two-argument constructor.
     */
    public InventorySyncException(String message) {
        super(message);
        this.type = Type.GENERAL;
    }

    public static InventorySyncException internal(String message) {
        return new InventorySyncException(message, Type.INTERNAL);
    }

    public Type getType() {
        return type;
    }

    public enum Type {
        GENERAL, INTERNAL, CONFIG
    }
}
