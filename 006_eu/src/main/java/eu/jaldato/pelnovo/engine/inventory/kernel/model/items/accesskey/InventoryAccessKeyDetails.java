/*
 * Holds the full description of an access key, built with the Lombok builder: owner id, public
 * key, type, and the hypervisor manager, authentication domain, project and data center it is
 * linked to. It can be reduced to the lighter InventoryAccessKey form.
 */
package eu.jaldato.pelnovo.engine.inventory.kernel.model.items.accesskey;

import eu.jaldato.pelnovo.engine.api.enums.AccessKeyType;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryItem;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.authenticationdomain.InventoryAuthenticationDomain;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.datacenter.InventoryDataCenter;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.hypervisormanager.InventoryHypervisorManager;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.project.InventoryProject;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Getter
@Setter
public class InventoryAccessKeyDetails implements InventoryItem {
    private String internalId;
    private String externalId;
    private boolean present;
    private String name;

    private String userId;
    private String publicKey;
    private AccessKeyType type;

    private InventoryHypervisorManager hvManager;
    private InventoryAuthenticationDomain authenticationDomain;
    private InventoryProject project;
    private InventoryDataCenter dataCenter;

    @Override
    public boolean isValid() {
        return externalId != null;
    }

    /**
     * Copies only the two ids and leaves the name and every other detail unset. The result is
     * therefore valid exactly when this object is.
     */
    public InventoryAccessKey toInventoryAccessKey() {
        InventoryAccessKey inventoryAccessKey = new InventoryAccessKey();
        inventoryAccessKey.setInternalId(internalId);
        inventoryAccessKey.setExternalId(externalId);
        return inventoryAccessKey;
    }
}
