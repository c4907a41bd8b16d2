/*
 * A single inventory item that reports whether it is valid.
 */
package eu.jaldato.pelnovo.engine.inventory.kernel.model.items;

public interface InventoryItem {

    boolean isValid();

}
