package eu.jaldato.pelnovo.api.inventory.model;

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
import eu.jaldato.pelnovo.api.inventory.scoped.shared.command.InventoryCommand;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * One batch of a scoped inventory sync: the steps to run and the items each needs.
 */
@Data
public class ScopedInventory {
    private InventoryCommand command;
    private List<StepType> steps = new ArrayList<>();
    private String taskInternalId;
    private int progress;
    private List<DetailedInventoryAccessKey> accessKeys = new ArrayList<>();
    private List<DetailedInventoryAuthenticationDomain> authenticationDomains = new ArrayList<>();
    private List<DetailedInventoryHypervisorCluster> clusters = new ArrayList<>();
    private List<DetailedInventoryDataCenter> dataCenters = new ArrayList<>();
    private List<DetailedInventoryHypervisor> hypervisors = new ArrayList<>();
    private List<DetailedInventoryHypervisorStorage> storages = new ArrayList<>();
    private List<DetailedInventoryNetwork> networks = new ArrayList<>();
    private List<DetailedInventoryNetworkInterfaceCard> networkInterfaceCards = new ArrayList<>();
    private List<DetailedInventoryProject> projects = new ArrayList<>();
    private List<DetailedInventoryVirtualMachine> virtualMachines = new ArrayList<>();
    private List<DetailedInventoryVmDisk> vmDisks = new ArrayList<>();
    private List<DetailedInventoryVmFlavor> vmFlavors = new ArrayList<>();
    private DetailedInventorySecurityGroups securityGroups = new DetailedInventorySecurityGroups();
}
