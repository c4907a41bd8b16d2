package eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmtag;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryItem;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * A tag of a virtual machine, by name. Value equality, so a tag set holds each name once.
 */
@Getter
@Setter
@AllArgsConstructor
@EqualsAndHashCode
public class InventoryTag implements InventoryItem {
    private String name;

    @Override
    public boolean isValid() {
        return name != null;
    }
}
