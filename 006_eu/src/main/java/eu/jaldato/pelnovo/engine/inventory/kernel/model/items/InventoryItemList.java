/*
 * Inventory item collection reporting validity and emptiness as separate checks.
 */
package eu.jaldato.pelnovo.engine.inventory.kernel.model.items;

public interface InventoryItemList {
    boolean isValid();

    boolean isEmpty();
}
