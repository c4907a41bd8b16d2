/*
 * Wraps a set of access key details as an inventory list and turns it into the swagger client's
 * RemoteAccessKeyList through the MapStruct InventoryMapper.
 */
package eu.jaldato.pelnovo.engine.inventory.kernel.model.items.accesskey;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryItemList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryMapper;

import io.swagger.client.model.RemoteAccessKeyList;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

import org.mapstruct.factory.Mappers;

@AllArgsConstructor
public class InventoryAccessKeyDetailsList implements InventoryItemList {
    @Getter @Setter
    private Set<InventoryAccessKeyDetails> accessKeys;

    @Override
    public boolean isValid() {
        // An empty set passes, because allMatch on an empty stream returns true.
        return accessKeys.stream().allMatch(InventoryAccessKeyDetails::isValid);
    }

    @Override
    public boolean isEmpty() {
        return accessKeys == null || accessKeys.isEmpty();
    }

    public RemoteAccessKeyList toRequest() {
        // Mappers.getMapper looks up the generated implementation of the mapper interface each
        // time toRequest runs.
        InventoryMapper mapper = Mappers.getMapper(InventoryMapper.class);
        return mapper.toRemoteAccessKeyList(this);
    }

    public static InventoryAccessKeyDetailsList of(Set<InventoryAccessKeyDetails> accessKeys) {
        return new InventoryAccessKeyDetailsList(accessKeys);
    }
}
