/*
 * Answers each inventory query by forwarding it to the matching repository reached through the
 * shared Registry, and returns that list without any change.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.repository;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;

public class NutanixInventoryDbRepository implements NutanixInventoryRepository {

    @Override
    public List<Project> listProjects(final String hvmGuid) {
        return Registry.repo().project().listByHypervisorManager(hvmGuid);
    }

    @Override
    public List<HypervisorStorage> listStorages(final String hvmGuid) {
        return Registry.repo().hypervisorStorage().listByHvManager(hvmGuid);
    }

    /**
     * Unlike the two manager-scoped queries above, the guid here goes to the hypervisor
     * repository's general list call.
     */
    @Override
    public List<Hypervisor> listHypervisors(final String guid) {
        return Registry.repo().hypervisor().list(guid);
    }
}
