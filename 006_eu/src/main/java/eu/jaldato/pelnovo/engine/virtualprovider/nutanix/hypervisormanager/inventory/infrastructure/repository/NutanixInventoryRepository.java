/*
 * Read access to stored projects, storages and hypervisors, each looked up by a guid;
 * NutanixInventoryDbRepository implements it through the Registry.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.repository;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Project;

import java.util.List;

public interface NutanixInventoryRepository {

    List<Project> listProjects(String hvmGuid);

    List<HypervisorStorage> listStorages(String hvmGuid);

    List<Hypervisor> listHypervisors(String guid);
}
