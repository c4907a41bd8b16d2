/*
 * Converts a storage container response into a domain HypervisorStorage. It copies the name, the
 * uuid and the owning manager's name-and-guid, and adds capacity figures when usage stats exist.
 * The second overload reuses the first, then links the storage to its cluster through a map keyed
 * by cluster uuid.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.hypervisorstorage;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.storagecontainer.StorageContainerResponseV2;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.storagecontainer.StorageContainerUsageStatsV2;

import java.util.Collections;
import java.util.Map;

public class HypervisorStorageFactory {
    public static HypervisorStorage createHypervisorStorage(StorageContainerResponseV2 storage, HypervisorManager hvManager) {
        HypervisorStorage hypervisorStorage = new HypervisorStorage();
        hypervisorStorage.setHvManager(hvManager.getNameAndGuid());
        hypervisorStorage.setName(storage.getName());
        hypervisorStorage.setUuid(storage.getStorageContainerUuid());

        StorageContainerUsageStatsV2 usageStats = storage.getUsageStats();
        // Without usage stats, the two space fields keep whatever HypervisorStorage holds by
        // default.
        if (usageStats != null) {
            hypervisorStorage.setTotalAvailableSpace(usageStats.getStorageUserCapacityBytes());
            hypervisorStorage.setTotalUsedSpace(usageStats.getStorageUserUsageBytes());
        }
        return hypervisorStorage;
    }

    public static HypervisorStorage createHypervisorStorage(StorageContainerResponseV2 storage, HypervisorManager hvManager, Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        HypervisorStorage hypervisorStorage = createHypervisorStorage(storage, hvManager);
        // The map must contain the storage's cluster uuid; a missing key gives null, and the next
        // line then throws NullPointerException.
        HypervisorCluster cluster = hvClusterUuidToClusterMap.get(storage.getClusterUuid());
        // The storage is linked to exactly one cluster, held in an immutable singleton set.
        hypervisorStorage.setClusters(Collections.singleton(cluster.getNameAndGuid()));
        return hypervisorStorage;
    }
}
