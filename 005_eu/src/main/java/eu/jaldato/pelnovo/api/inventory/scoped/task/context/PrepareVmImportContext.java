package eu.jaldato.pelnovo.api.inventory.scoped.task.context;

import eu.jaldato.pelnovo.api.inventory.model.ScopedInventory;
import eu.jaldato.pelnovo.api.inventory.scoped.repository.usecase.InventoryRepository;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.InventoryCache;
import eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project;

import lombok.AllArgsConstructor;

/**
 * Before a VM import's items are synced, puts the manager's known VMs, projects and hypervisors
 * into the task's cache, so the imported items link to them.
 */
@AllArgsConstructor(staticName = "of")
public class PrepareVmImportContext {

    private final InventoryRepository repository;
    private final InventoryCache cache;

    public void prepare(ScopedInventory inventory) {
        String hvm = inventory.getCommand().getHypervisorManager().getInternalId();
        cache.setHypervisorManager(repository.getHypervisorManager(hvm));
        cache.putVmsToCache(repository.listByHypervisorManager(VirtualMachine.class, hvm),
                inventory.getCommand().getDuplicateStrategy());
        repository.listByHypervisorManager(Project.class, hvm).forEach(cache::putProject);
        repository.listByHypervisorManager(Hypervisor.class, hvm).forEach(cache::putHypervisor);
    }
}
