/*
 * Holds the hypervisors with their resolved zones, built from an OpenStack list with those in the
 * internal zone removed, and finds one by hostname. Zones are resolved for all hypervisors before
 * the filter runs, so an unknown service id fails the build even for a hypervisor that would have
 * been dropped.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.HypervisorListOpenstack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.HypervisorOpenstack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.ServiceComputeListOpenstack;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
class HypervisorList {

    /**
     * listAll returns this list itself; the factory passes an unmodifiable list, but the generated
     * constructor accepts any list.
     */
    private final List<Hypervisor> hypervisors;

    List<Hypervisor> listAll() {
        return hypervisors;
    }

    Optional<HypervisorOpenstack> getByHostname(String hostname) {
        return hypervisors.stream()
                .map(Hypervisor::getHypervisor)
                .filter(hv -> hv.getHostName().equals(hostname))
                .findFirst();
    }

    static HypervisorList ofWithoutInternalAvailabilityZone(HypervisorListOpenstack hypervisorListOpenstack,
                                                            ServiceComputeListOpenstack computeServiceList) {
        ComputeServices computeServices = ComputeServices.of(computeServiceList);
        List<Hypervisor> hypervisors = hypervisorListOpenstack
                .listAll()
                .stream()
                .map(hvOpenstack -> Hypervisor.of(hvOpenstack, computeServices))
                .collect(Collectors.toUnmodifiableList());
        // Only the exact name "internal" is removed here, so a zone named "Internal" stays in the
        // list.
        List<Hypervisor> hypervisorsWithoutInternal = hypervisors
                .stream()
                .filter(Hypervisor::isNotInInternalAvailabilityZone)
                .collect(Collectors.toUnmodifiableList());
        return new HypervisorList(hypervisorsWithoutInternal);
    }
}
