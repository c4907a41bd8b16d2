/*
 * Wraps a set of flavor details so they can be checked as a group and converted into the remote
 * client's flavor list type through a MapStruct mapper.
 */
package eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmflavor;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryItemList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryMapper;

import io.swagger.client.model.RemoteVmFlavorList;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

import org.mapstruct.factory.Mappers;

@Getter
@Setter
@AllArgsConstructor
public class InventoryVmFlavorDetailsList implements InventoryItemList {
    private Set<InventoryVmFlavorDetails> vmFlavors;

    /**
     * True only if every element is valid; an empty set counts as valid because allMatch returns
     * true when there are no elements.
     */
    @Override
    public boolean isValid() {
        return vmFlavors.stream().allMatch(InventoryVmFlavorDetails::isValid);
    }

    @Override
    public boolean isEmpty() {
        return vmFlavors == null || vmFlavors.isEmpty();
    }

    /**
     * Fetches the MapStruct mapper on each call; how fields are mapped is decided by
     * InventoryMapper.
     */
    public RemoteVmFlavorList toRequest() {
        InventoryMapper mapper = Mappers.getMapper(InventoryMapper.class);
        return mapper.toRemoteVmFlavorList(this);
    }

    public static InventoryVmFlavorDetailsList of(Set<InventoryVmFlavorDetails> vmFlavors) {
        return new InventoryVmFlavorDetailsList(vmFlavors);
    }
}
