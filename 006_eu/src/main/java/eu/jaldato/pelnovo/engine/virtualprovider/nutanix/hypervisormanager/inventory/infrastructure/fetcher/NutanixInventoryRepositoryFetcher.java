/*
 * Fills the inventory cache's "saved" maps, taking hypervisors, projects and storages from the
 * repository filtered by hvmGuid and taking clusters from a map the caller passes in. Each fetch
 * first reads the cache's state for that map and loads only when it is not SAVED, so a call made
 * after the state becomes SAVED does nothing. The repository is used only for the three entity
 * types it lists; the cluster path never reads it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.fetcher;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.InventoryCacheMapState;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.NutanixInventoryCache;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.repository.NutanixInventoryRepository;
import lombok.AllArgsConstructor;

import java.util.ArrayList;
import java.util.Map;

@AllArgsConstructor
public class NutanixInventoryRepositoryFetcher implements NutanixInventoryFetcher {

    private NutanixInventoryCache cache;
    private NutanixInventoryRepository repository;
    /**
     * Passed to every repository query so only entities of this hypervisor manager are loaded.
     */
    private String hvmGuid;

    public static NutanixInventoryRepositoryFetcher of(NutanixInventoryCache cache, NutanixInventoryRepository repository, String hvmGuid) {
        return new NutanixInventoryRepositoryFetcher(cache, repository, hvmGuid);
    }

    @Override
    public void fetchClusters(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        // Only the map's values reach the cache, copied into a new list; the uuid keys are
        // dropped.
        if (cache.getClusterMapState() != InventoryCacheMapState.SAVED) {
            cache.updateSavedClusters(new ArrayList<>(hvClusterUuidToClusterMap.values()));
        }
    }

    @Override
    public void fetchHypervisors() {
        if (cache.getHypervisorMapState() != InventoryCacheMapState.SAVED) {
            cache.updateSavedHypervisors(repository.listHypervisors(hvmGuid));
        }
    }

    @Override
    public void fetchProjects() {
        if (cache.getProjectMapState() != InventoryCacheMapState.SAVED) {
            cache.updateSavedProjects(repository.listProjects(hvmGuid));
        }
    }

    @Override
    public void fetchStorages() {
        if (cache.getHypervisorStorageMapState() != InventoryCacheMapState.SAVED) {
            cache.updateSavedHypervisorStorages(repository.listStorages(hvmGuid));
        }
    }
}
