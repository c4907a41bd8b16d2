/*
 * Lists the hypervisor's storages as domain objects by asking a fetch API for raw Proxmox storage
 * rows and mapping each one to a HypervisorStorage tagged with the hypervisor's internal id.
 * Instances come only from of, which rejects a blank id and builds a fresh mapper; because the
 * constructor is private, that check cannot be bypassed. Any failure of the fetch, and a null
 * result, surface as ListingProxmoxStoragesException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.storage.core;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.storage.core.exception.ListingProxmoxStoragesException;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.storage.infrastucture.ProxmoxStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.storage.infrastucture.ProxmoxStorageFetchApi;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.storage.usecase.ProxmoxFetchHvStoragesUseCase;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ProxmoxHvStorageInventory implements ProxmoxFetchHvStoragesUseCase {

    private String hypervisorInternalId;
    private ProxmoxStorageFetchApi proxmoxApi;
    private ProxmoxHypervisorStorageMapper storageMapper;

    @Override
    public List<HypervisorStorage> listHvStorage() {
        List<ProxmoxStorage> proxmoxStorages = fetchStorages();
        // A null list is treated as a broken API implementation, not as having no storages; an
        // empty list passes through and yields an empty result.
        if (proxmoxStorages == null)
            throw new ListingProxmoxStoragesException("Not correctly implemented proxmox api for listing storages");
        return storageMapper.map(proxmoxStorages, hypervisorInternalId);
    }

    private List<ProxmoxStorage> fetchStorages() {
        try {
            return proxmoxApi.fetchStorages();
        } catch (Exception e) {
            // Any exception from the fetch, runtime ones included, is rewrapped with the cause
            // attached.
            throw new ListingProxmoxStoragesException("Unexpected fail during listing proxmox storages", e);
        }
    }

    public static ProxmoxHvStorageInventory of(ProxmoxStorageFetchApi proxmoxStorageFetchApi, String hypervisorInternalId) {
        // Blank covers null, empty and whitespace-only ids; the API argument itself is not checked
        // here.
        if (StringUtils.isBlank(hypervisorInternalId))
            throw new IllegalArgumentException("Hypervisor Internal Id should not be blank for listing storages.");
        return new ProxmoxHvStorageInventory(hypervisorInternalId, proxmoxStorageFetchApi, new ProxmoxHypervisorStorageMapper());
    }

    private ProxmoxHvStorageInventory(String hypervisorInternalId, ProxmoxStorageFetchApi proxmoxApi, ProxmoxHypervisorStorageMapper storageMapper) {
        this.hypervisorInternalId = hypervisorInternalId;
        this.proxmoxApi = proxmoxApi;
        this.storageMapper = storageMapper;
    }
}
