/*
 * Turns OpenStack availability zones into core inventory hypervisor clusters and skips the zone
 * named "internal" in any letter case. Each cluster's external id is the manager's internal id, a
 * hyphen and the zone name. The mapped list is built on the first call and kept in the instance,
 * so toInventory and listAllExternalIds share one read of the zone list and do not see later
 * changes to it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.core;

import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.HypervisorClusterCoreInv;
import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.HypervisorClusterListCoreInv;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.AvailabilityZoneListOpenstack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.AvailabilityZoneOpenstack;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

class HypervisorClusterInventory {
    /**
     * Compared here without regard to case, whereas AvailabilityZone.isInternal needs an exact
     * match, so a zone named "Internal" is skipped here but still counts as non-internal for
     * hypervisors.
     */
    public static final String INTERNAL_CLUSTER_NAME = "internal";
    private final AvailabilityZoneListOpenstack availabilityZoneListOpenstack;
    private final String openstackInternalId;
    /**
     * A null value means the list has not been built yet; once it is set, it is never rebuilt.
     */
    private HypervisorClusterListCoreInv cachedHypervisorClusterListCoreInv = null;

    HypervisorClusterInventory(AvailabilityZoneListOpenstack availabilityZoneListOpenstack,
                               String openstackInternalId) {
        this.availabilityZoneListOpenstack = availabilityZoneListOpenstack;
        this.openstackInternalId = openstackInternalId;
    }

    HypervisorClusterListCoreInv toInventory() {
        return getHypervisorClusterListDTO();
    }

    Set<String> listAllExternalIds() {
        // Duplicate external ids collapse into one entry of the unmodifiable set.
        return getHypervisorClusterListDTO().list().stream().map(HypervisorClusterCoreInv::getExternalId)
                .collect(Collectors.toUnmodifiableSet());
    }

    private HypervisorClusterListCoreInv getHypervisorClusterListDTO() {
        if (cachedHypervisorClusterListCoreInv == null) {
            cachedHypervisorClusterListCoreInv = mapList();
        }
        return cachedHypervisorClusterListCoreInv;
    }

    private HypervisorClusterListCoreInv mapList() {
        List<HypervisorClusterCoreInv> list = availabilityZoneListOpenstack.listAll().stream()
                .filter(this::ignoreInternalCluster)
                .map(this::toInventory)
                .collect(Collectors.toList());
        return HypervisorClusterListCoreInv.of(list);
    }

    private HypervisorClusterCoreInv toInventory(AvailabilityZoneOpenstack availabilityZone) {
        return HypervisorClusterCoreInv.builder()
                .name(availabilityZone.getName())
                .externalId(createExternalId(openstackInternalId, availabilityZone.getName()))
                .hypervisorManagerId(openstackInternalId)
                .build();
    }
    private boolean ignoreInternalCluster(AvailabilityZoneOpenstack availabilityZone) {
        // For example, "INTERNAL" and "internal" both return false and are left out, while "nova"
        // is kept.
        return !(INTERNAL_CLUSTER_NAME.equalsIgnoreCase(availabilityZone.getName()));
    }

    private String createExternalId(String openstackInternalId, String name) {
        // A blank zone name throws IllegalArgumentException, which stops the whole mapping.
        return HypervisorClusterExternalId.of(openstackInternalId, name).toExternalId();
    }

    static HypervisorClusterInventory of(AvailabilityZoneListOpenstack availabilityZoneListOpenstack,
                                         String openstackInternalId) {
        return new HypervisorClusterInventory(availabilityZoneListOpenstack, openstackInternalId);
    }
}
