/*
 * Use case that lists a hypervisor's storages as HypervisorStorage domain objects.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.storage.usecase;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;

import java.util.List;

public interface ProxmoxFetchHvStoragesUseCase {

    List<HypervisorStorage> listHvStorage();
}
