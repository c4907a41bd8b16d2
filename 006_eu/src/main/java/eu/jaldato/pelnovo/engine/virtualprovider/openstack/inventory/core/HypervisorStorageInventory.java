/*
 * Turns the volume types listed from OpenStack into core hypervisor storage entries, one per
 * volume type, each typed as an OpenStack volume type. Every entry is marked visible to all
 * cluster external ids that the cluster inventory returns, so a single lookup of those ids is
 * shared by all entries. Instances come from of, which fails early when the volume type list is
 * null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.core;

import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.HypervisorStorageCoreInv;
import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.HypervisorStorageListCoreInv;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.VolumeTypeListOpenstack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.VolumeTypeOpenstack;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

class HypervisorStorageInventory {

    private final VolumeTypeListOpenstack volumeTypeList;
    private final HypervisorClusterInventory hvClusterInventory;

    HypervisorStorageInventory(VolumeTypeListOpenstack volumeTypeList, HypervisorClusterInventory hypervisorCluster) {
        this.hvClusterInventory = hypervisorCluster;

        // Rejected at construction so a broken client is reported here rather than as a
        // NullPointerException inside toInventory when listAll is called.
        if (volumeTypeList == null) {
            throw new IllegalArgumentException("Listing volume types from openstack is null - probably openstack client is not implemented correctly");
        }

        this.volumeTypeList = volumeTypeList;
    }


    HypervisorStorageListCoreInv toInventory() {
        // Fetched once per call and the same set is handed to every entry; for example, three
        // volume types and clusters {a, b} give three entries, each listing {a, b}.
        Set<String> visibilityFromAllClusters = visibleForAllClustersExpectInternalCluster();

        List<HypervisorStorageCoreInv> storageDTOList = volumeTypeList.listAll()
                .stream()
                .map(volumeTypeOpenstack -> toDto(volumeTypeOpenstack, visibilityFromAllClusters))
                .collect(Collectors.toList());

        return HypervisorStorageListCoreInv.of(storageDTOList);
    }

    /**
     * Returns exactly what listAllExternalIds yields; no cluster is filtered out in this method.
     */
    private Set<String> visibleForAllClustersExpectInternalCluster() {
        return hvClusterInventory.listAllExternalIds();
    }

    private HypervisorStorageCoreInv toDto(VolumeTypeOpenstack volumeType, Set<String> visibilityFromAllClusters) {
        return HypervisorStorageCoreInv.builder()
                .name(volumeType.getName())
                .externalId(volumeType.getId())
                .hypervisorClusterExternalIds(visibilityFromAllClusters)
                .type(UnderlyingStorageType.OPENSTACK_VOLUME_TYPE)
                .build();
    }

    public static HypervisorStorageInventory of(VolumeTypeListOpenstack volumeTypeListOpenstack,
                                                HypervisorClusterInventory hypervisorCluster) {
        return new HypervisorStorageInventory(volumeTypeListOpenstack, hypervisorCluster);
    }
}
