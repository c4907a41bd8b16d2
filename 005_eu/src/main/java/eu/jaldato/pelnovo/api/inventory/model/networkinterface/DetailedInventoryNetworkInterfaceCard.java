package eu.jaldato.pelnovo.api.inventory.model.networkinterface;

import eu.jaldato.pelnovo.api.entity.network.NetworkInterfaceCard;
import eu.jaldato.pelnovo.api.inventory.model.InventoryItem;
import eu.jaldato.pelnovo.api.inventory.model.InventoryRef;
import eu.jaldato.pelnovo.api.inventory.model.project.InventoryProject;
import eu.jaldato.pelnovo.api.inventory.model.virtualmachine.InventoryVirtualMachine;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A network interface of a virtual machine as the node reports it.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DetailedInventoryNetworkInterfaceCard extends InventoryItem {
    private InventoryVirtualMachine virtualMachine;
    private InventoryRef network;

    public static DetailedInventoryNetworkInterfaceCard of(NetworkInterfaceCard card) {
        var item = new DetailedInventoryNetworkInterfaceCard();
        item.setInternalId(card.getGuid());
        item.setExternalId(card.getUuid());
        item.setName(card.getName());
        item.setPresent(card.isPresent());
        var vm = card.getVirtualMachine();
        if (vm != null) {
            item.setVirtualMachine(new InventoryVirtualMachine(vm.getGuid(), vm.getUuid(),
                    vm.getProject() == null ? null : new InventoryProject(vm.getProject().getGuid(), vm.getProject().getUuid())));
        }
        return item;
    }
}
