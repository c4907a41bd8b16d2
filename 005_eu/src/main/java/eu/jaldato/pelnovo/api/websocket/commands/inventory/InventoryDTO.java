package eu.jaldato.pelnovo.api.websocket.commands.inventory;

import eu.jaldato.pelnovo.api.inventory.model.InventoryRef;
import eu.jaldato.pelnovo.api.inventory.model.ScopedInventory;
import eu.jaldato.pelnovo.api.inventory.model.StepType;
import eu.jaldato.pelnovo.api.inventory.model.items.DetailedInventoryAccessKey;
import eu.jaldato.pelnovo.api.inventory.model.items.DetailedInventoryAuthenticationDomain;
import eu.jaldato.pelnovo.api.inventory.model.items.DetailedInventoryDataCenter;
import eu.jaldato.pelnovo.api.inventory.model.items.DetailedInventoryHypervisor;
import eu.jaldato.pelnovo.api.inventory.model.items.DetailedInventoryHypervisorCluster;
import eu.jaldato.pelnovo.api.inventory.model.items.DetailedInventoryHypervisorStorage;
import eu.jaldato.pelnovo.api.inventory.model.items.DetailedInventoryNetwork;
import eu.jaldato.pelnovo.api.inventory.model.items.DetailedInventoryProject;
import eu.jaldato.pelnovo.api.inventory.model.items.DetailedInventorySecurityGroups;
import eu.jaldato.pelnovo.api.inventory.model.items.DetailedInventoryVmFlavor;
import eu.jaldato.pelnovo.api.inventory.model.networkinterface.DetailedInventoryNetworkInterfaceCard;
import eu.jaldato.pelnovo.api.inventory.model.virtualmachine.DetailedInventoryVirtualMachine;
import eu.jaldato.pelnovo.api.inventory.model.vmdisk.DetailedInventoryVmDisk;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.InventorySyncScope;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.command.InventoryCommand;
import eu.jaldato.pelnovo.api.service.WebsocketService;
import eu.jaldato.pelnovo.api.websocket.commands.WebsocketCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import lombok.Data;
import lombok.Getter;

/**
 * A batch of a scoped inventory sync the node sends (SEND_INVENTORY); it is handed to the
 * inventory sync of the server.
 */
@Getter
public class InventoryDTO extends WebsocketCommand {

    private ScopedInventoryDTO scopedInventoryDTO;

    @Override
    public void execute(WebsocketService websocketService, String nodeGuid) {
        websocketService.runScopedSynchronization(scopedInventoryDTO.toScopedInventory(), nodeGuid);
    }

    /**
     * The batch as the node writes it.
     */
    @Data
    public static class ScopedInventoryDTO {
        private String scope;
        private String domainId;
        private String domainInternalId;
        private String currentProjectExternalId;
        private HvmDTO hvm;
        private List<StepType> stepTypes = new ArrayList<>();
        private int progress;
        private String taskInternalId;
        private List<DetailedInventoryAccessKey> accessKeys;
        private List<DetailedInventoryAuthenticationDomain> authenticationDomains;
        private List<DetailedInventoryHypervisorCluster> clusters;
        private List<DetailedInventoryDataCenter> dataCenters;
        private List<DetailedInventoryHypervisor> hypervisors;
        private List<DetailedInventoryHypervisorStorage> storages;
        private List<DetailedInventoryNetwork> networks;
        private List<DetailedInventoryNetworkInterfaceCard> networkInterfaceCards;
        private List<DetailedInventoryProject> projects;
        private List<DetailedInventoryVirtualMachine> virtualMachines;
        private List<DetailedInventoryVmDisk> vmDisks;
        private List<DetailedInventoryVmFlavor> vmFlavors;
        private DetailedInventorySecurityGroups securityGroups;

        ScopedInventory toScopedInventory() {
            var command = new InventoryCommand();
            command.setScope(scope == null ? InventorySyncScope.HYPERVISOR_MANAGER : InventorySyncScope.valueOf(scope));
            command.setHypervisorManager(new InventoryRef(hvm == null ? null : hvm.getInternalId(), null));
            command.setCurrentProjectExternalId(currentProjectExternalId);
            var inventory = new ScopedInventory();
            inventory.setCommand(command);
            inventory.setSteps(stepTypes);
            inventory.setProgress(progress);
            inventory.setTaskInternalId(taskInternalId);
            inventory.setAccessKeys(orEmpty(accessKeys));
            inventory.setAuthenticationDomains(orEmpty(authenticationDomains));
            inventory.setClusters(orEmpty(clusters));
            inventory.setDataCenters(orEmpty(dataCenters));
            inventory.setHypervisors(orEmpty(hypervisors));
            inventory.setStorages(orEmpty(storages));
            inventory.setNetworks(orEmpty(networks));
            inventory.setNetworkInterfaceCards(orEmpty(networkInterfaceCards));
            inventory.setProjects(orEmpty(projects));
            inventory.setVirtualMachines(orEmpty(virtualMachines));
            inventory.setVmDisks(orEmpty(vmDisks));
            inventory.setVmFlavors(orEmpty(vmFlavors));
            inventory.setSecurityGroups(Optional.ofNullable(securityGroups).orElseGet(DetailedInventorySecurityGroups::new));
            return inventory;
        }

        private static <T> List<T> orEmpty(List<T> items) {
            return items == null ? new ArrayList<>() : items;
        }
    }

    /**
     * The hypervisor manager of the batch.
     */
    @Data
    public static class HvmDTO {
        private String internalId;
        private String type;
        private String url;
    }
}
