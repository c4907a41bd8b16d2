/*
 * Wraps a set of detailed network interfaces and converts it into two other forms. One is a
 * RemoteNetworkInterfaceList request, produced through the MapStruct InventoryMapper. The other is
 * an InventoryNetworkInterfaceList of id-only interfaces. The of factory passes the given set
 * straight to the constructor, so the wrapper refers to the caller's set.
 */
package eu.jaldato.pelnovo.engine.inventory.kernel.model.items.networkinterface;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryItemList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryMapper;

import io.swagger.client.model.RemoteNetworkInterfaceList;

import java.util.Set;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.mapstruct.factory.Mappers;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class InventoryNetworkInterfaceDetailsList implements InventoryItemList {
    private Set<InventoryNetworkInterfaceDetails> networkInterfaces;

    public static InventoryNetworkInterfaceDetailsList of(Set<InventoryNetworkInterfaceDetails> inventoryNetworkInterfaceDetails) {
        return new InventoryNetworkInterfaceDetailsList(inventoryNetworkInterfaceDetails);
    }

    @Override
    public boolean isValid() {
        // allMatch over an empty set returns true, so a list with no interfaces is valid. A null
        // set makes this call throw a NullPointerException.
        return networkInterfaces.stream().allMatch(InventoryNetworkInterfaceDetails::isValid);
    }

    @Override
    public boolean isEmpty() {
        // A null set is not treated as empty, so this returns true only when a set is present and
        // has no elements.
        return networkInterfaces != null && networkInterfaces.isEmpty();
    }

    public RemoteNetworkInterfaceList toRequest() {
        // Mappers.getMapper loads the MapStruct-generated implementation of InventoryMapper. The
        // field-by-field rules for the request live in that mapper.
        final InventoryMapper mapper = Mappers.getMapper(InventoryMapper.class);
        return mapper.toRemoteNetworkList(this);
    }

    public InventoryNetworkInterfaceList toInventoryNetworkInterfaceList() {
        final InventoryNetworkInterfaceList inventoryNetworkInterfaceList = new InventoryNetworkInterfaceList();
        // The result is a new set that can hold fewer entries than the source, but only when
        // converted interfaces compare equal.
        final Set<InventoryNetworkInterface> inventoryNetworkInterfaces = this.networkInterfaces
                .stream()
                .map(InventoryNetworkInterfaceDetails::toInventoryInterface)
                .collect(Collectors.toSet());
        inventoryNetworkInterfaceList.setInventoryNetworkInterfaces(inventoryNetworkInterfaces);
        return inventoryNetworkInterfaceList;
    }
}
