/*
 * Holds a set of tags built from plain strings, checked for validity and emptiness like the other
 * inventory lists.
 */
package eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmtag;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryItemList;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryTagList implements InventoryItemList {

    private Set<InventoryTag> inventoryTags = new HashSet<>();

    @Override
    public boolean isValid() {
        return inventoryTags.stream().allMatch(InventoryTag::isValid);
    }

    @Override
    public boolean isEmpty() {
        return inventoryTags == null
                || inventoryTags.isEmpty();
    }

    /**
     * Wraps each string in an InventoryTag; a null list throws, and an empty list gives an empty
     * but valid result.
     */
    public static InventoryTagList of(List<String> tags) {
        InventoryTagList inventoryTagList = new InventoryTagList();
        tags.forEach(tag -> inventoryTagList.getInventoryTags().add(new InventoryTag(tag)));
        return inventoryTagList;
    }
}
