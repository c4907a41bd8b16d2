package eu.jaldato.pelnovo.api.inventory.model.virtualmachine;

import eu.jaldato.pelnovo.api.entity.HypervisorManager;
import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.inventory.model.InventoryHypervisor;
import eu.jaldato.pelnovo.api.inventory.model.InventoryItem;
import eu.jaldato.pelnovo.api.inventory.model.InventoryRef;
import eu.jaldato.pelnovo.api.inventory.model.project.InventoryProject;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.InventoryCache;
import eu.jaldato.pelnovo.api.kernel.registry.GuidRepository;
import eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A virtual machine as the node reports it, with references to where it runs.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DetailedInventoryVirtualMachine extends InventoryItem {
    private InventoryHypervisor hypervisor;
    private InventoryRef hypervisorManager;
    private InventoryProject project;
    private InventoryRef dataCenter;
    private InventoryRef cluster;
    private InventoryRef flavor;
    private InventoryRef accessKey;

    public static DetailedInventoryVirtualMachine of(VirtualMachine vm) {
        var item = new DetailedInventoryVirtualMachine();
        item.setInternalId(vm.getGuid());
        item.setExternalId(vm.getUuid());
        item.setName(vm.getName());
        item.setPresent(vm.isPresent());
        if (vm.getHypervisor() != null) {
            item.setHypervisor(new InventoryHypervisor(vm.getHypervisor().getGuid(), vm.getHypervisor().getHost()));
        }
        if (vm.getProject() != null) {
            item.setProject(new InventoryProject(vm.getProject().getGuid(), vm.getProject().getUuid()));
        }
        return item;
    }

    /**
     * The entity this item describes: the cached local VM when it is known, else a new one; its
     * references are resolved through the sync cache.
     */
    public VirtualMachine toEntity(InventoryCache cache) {
        VirtualMachine vm = cache.getVm(getExternalId());
        if (vm == null) {
            vm = new VirtualMachine();
            vm.setType(ProtectedEntityType.VM);
            vm.setUuid(getExternalId());
        }
        vm.setName(getName());
        vm.setPresent(isPresent());
        if (cache.getHypervisorManager() != null) {
            vm.setHvManager(cache.getHypervisorManager());
        } else if (hypervisorManager != null && hypervisorManager.getInternalId() != null) {
            vm.setHvManager(new GuidRepository<>(HypervisorManager.class).getByGuid(hypervisorManager.getInternalId()));
        }
        if (hypervisor != null) {
            vm.setHypervisor(cache.getHypervisor(hypervisor.getInternalId(), hypervisor.getHost()));
        }
        if (project != null) {
            vm.setProject(cache.getProject(project.getExternalId()));
        }
        return vm;
    }
}
