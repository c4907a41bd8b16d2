/*
 * Pairs an OpenStack hypervisor with the availability zone of its compute service, resolved once
 * in of() so that zone queries need no further lookup. The private constructor leaves of() as the
 * only way to build one, and of() throws if the hypervisor's service id is not in the compute
 * services.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.HypervisorOpenstack;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
class Hypervisor {

    @Getter
    private HypervisorOpenstack hypervisor;
    private AvailabilityZone availabilityZone;

    boolean isInInternalAvailabilityZone() {
        return availabilityZone.isInternal();
    }

    boolean isNotInInternalAvailabilityZone() {
        return !availabilityZone.isInternal();
    }

    String getAvailabilityZoneName() {
        return availabilityZone.getName();
    }

    static Hypervisor of(HypervisorOpenstack hypervisor, ComputeServices computeServices) {
        AvailabilityZone availabilityZone = computeServices.getAvailabilityZoneByServiceId(hypervisor.getServiceId());
        return new Hypervisor(hypervisor, availabilityZone);
    }
}
