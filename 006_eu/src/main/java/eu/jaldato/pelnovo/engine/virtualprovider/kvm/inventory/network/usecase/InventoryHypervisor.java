/*
 * Holds a hypervisor guid, checks that it is non-null and non-empty, and converts it to a
 * NameAndGuid built from the guid alone. Instances come from of, the public constructor or the
 * Lombok builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.usecase;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import lombok.Builder;

@Builder
public class InventoryHypervisor {
    private String guid;

    public static InventoryHypervisor of(String guid) {
        return new InventoryHypervisor(guid);
    }

    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(guid);
    }

    public boolean isValid() {
        return guid != null && !guid.isEmpty();
    }

    public String getGuid() {
        return guid;
    }

    public InventoryHypervisor(String guid) {
        this.guid = guid;
    }
}
