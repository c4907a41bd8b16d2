/*
 * Declares the two task-building steps of a scoped inventory sync: tasks for hypervisors, and
 * tasks for hypervisor managers, which also receive the hypervisors, a requested authentication
 * domain ID and the sync scope.
 */
package eu.jaldato.pelnovo.api.task.creation.core.scopedinventory.infrastructure;

import eu.jaldato.pelnovo.api.entity.HypervisorManager;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.InventorySyncScope;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor;

import java.util.Collection;
import java.util.List;

public interface InventoryTaskCreator {

    List<Task> createHypervisorSyncTasks(Collection<Hypervisor> hypervisor);

    List<Task> createHypervisorManagerSyncTasks(
            Collection<HypervisorManager> hypervisorManagers,
            Collection<Hypervisor> hypervisors,
            String requestedAuthenticationDomainExternalId,
            InventorySyncScope scope);
}
