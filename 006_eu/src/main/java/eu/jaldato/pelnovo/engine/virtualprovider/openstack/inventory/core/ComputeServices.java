/*
 * Resolves the availability zone of a compute service by looking up the service id in an OpenStack
 * compute service list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.ServiceComputeListOpenstack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.ServiceComputeOpenstack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.usecase.inventorysynctask.OpenstackInventorySyncFailed;

import java.util.Optional;

class ComputeServices {

    private final ServiceComputeListOpenstack computeServiceList;

    AvailabilityZone getAvailabilityZoneByServiceId(String serviceId) {
        Optional<ServiceComputeOpenstack> computeServiceOpenstack = computeServiceList.getById(serviceId);
        // A missing service id fails the whole inventory sync with OpenstackInventorySyncFailed
        // rather than giving no zone, so every hypervisor must point to a listed service.
        if (computeServiceOpenstack.isEmpty()) {
            throw new OpenstackInventorySyncFailed("Cannot find compute service in openstack with id: " + serviceId);
        }
        return AvailabilityZone.of(computeServiceOpenstack.get().getAvailabilityZoneName());
    }

    static ComputeServices of(ServiceComputeListOpenstack computeServiceList) {
        return new ComputeServices(computeServiceList);
    }

    private ComputeServices(ServiceComputeListOpenstack computeServiceList) {
        this.computeServiceList = computeServiceList;
    }
}
