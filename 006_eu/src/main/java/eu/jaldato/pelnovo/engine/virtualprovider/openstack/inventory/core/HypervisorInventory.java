/*
 * Turns OpenStack hypervisors into core inventory hypervisors for one manager. Construction builds
 * a HypervisorList that resolves each hypervisor's zone from the compute service list and drops
 * those in the internal zone, and every later call works on that fixed list. Each entry gets the
 * OpenStack hypervisor id as its external id, the type "KVM" and a cluster external id built the
 * same way HypervisorClusterInventory builds its ids, which links hypervisors to clusters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.core;

import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.HypervisorCoreInv;
import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.HypervisorListCoreInv;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.HypervisorListOpenstack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.HypervisorOpenstack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.ServiceComputeListOpenstack;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

class HypervisorInventory {

    private final String openstackInternalId;
    private final HypervisorList hypervisors;

    private HypervisorInventory(HypervisorListOpenstack hypervisorListOpenstack,
                                ServiceComputeListOpenstack computeServiceList,
                                String openstackInternalId) {
        // Only the hypervisor list is checked for null; resolving zones on the next line throws
        // OpenstackInventorySyncFailed if any hypervisor names an unknown compute service.
        if (hypervisorListOpenstack == null) {
            throw new IllegalArgumentException("Listing hypervisors from openstack is null - probably openstack " +
                    "client is not implemented correctly");
        }
        this.hypervisors = HypervisorList.ofWithoutInternalAvailabilityZone(hypervisorListOpenstack, computeServiceList);
        this.openstackInternalId = openstackInternalId;
    }

    HypervisorListCoreInv toInventory() {
        return new HypervisorListCoreInv(toCoreInvList());
    }

    /**
     * Uses exact hostname matching and takes the first match; hypervisors in the internal zone
     * were removed at construction, so they give an empty result.
     */
    Optional<String> getExternalIdByHostName(String hostname) {
        Optional<HypervisorOpenstack> hypervisor = hypervisors.getByHostname(hostname);
        return hypervisor.map(this::getExternalId);
    }

    List<Hypervisor> list() {
        return hypervisors.listAll();
    }

    private List<HypervisorCoreInv> toCoreInvList() {
        return hypervisors.listAll()
                .stream()
                .map(this::mapToCoreInv)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .collect(Collectors.toList());
    }

    private Optional<HypervisorCoreInv> mapToCoreInv(Hypervisor hypervisor) {
        // Repeats the filter from construction; a hypervisor whose zone is named exactly
        // "internal" maps to empty and is then dropped in toCoreInvList.
        if (hypervisor.isInInternalAvailabilityZone()) {
            return Optional.empty();
        }
        return mapToHypervisorCoreInv(hypervisor, hypervisor.getAvailabilityZoneName());
    }

    private Optional<HypervisorCoreInv> mapToHypervisorCoreInv(Hypervisor hypervisor, String azName) {
        HypervisorCoreInv.HypervisorCoreInvBuilder hvDtoBuilder = HypervisorCoreInv.builder();
        HypervisorOpenstack hvOpenstack = hypervisor.getHypervisor();
        // The type is the fixed value "KVM" for every hypervisor, whatever OpenStack reports.
        hvDtoBuilder
                .externalId(getExternalId(hvOpenstack))
                .hypervisorManagerId(openstackInternalId)
                .hostName(hvOpenstack.getHostName())
                .type("KVM");
        // For example, internal id "os1" and zone "nova" give "os1-nova"; a blank zone name throws
        // IllegalArgumentException instead of leaving the cluster id unset.
        createHypervisorClusterId(azName).ifPresent(hvDtoBuilder::hypervisorClusterExternalId);
        return Optional.of(hvDtoBuilder.build());
    }


    private String getExternalId(HypervisorOpenstack hypervisor) {
        return hypervisor.getId();
    }

    private Optional<String> createHypervisorClusterId(String availabilityZoneName) {
        return Optional.of(HypervisorClusterExternalId.of(openstackInternalId, availabilityZoneName).toExternalId());
    }

    static HypervisorInventory of(HypervisorListOpenstack hypervisorListOpenstack,
                                  ServiceComputeListOpenstack serviceList,
                                  String openstackInternalId) {
        return new HypervisorInventory(hypervisorListOpenstack, serviceList, openstackInternalId);
    }
}
