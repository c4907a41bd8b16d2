/*
 * Maps an openstack4j compute hypervisor to its host name and service id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model;

import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;

import org.openstack4j.model.compute.ext.Hypervisor;

public record HypervisorResponse(String host, HypervisorType type, String user, String serviceExternalId) {
    public static HypervisorResponse of(Hypervisor hypervisor) {
        // Rejects null up front with IllegalArgumentException, where the accessors below would
        // otherwise fail with a NullPointerException.
        if (hypervisor == null) {
            throw new IllegalArgumentException("Hypervisor cannot be null");
        }
        // Type and user are always KVM and "root"; nothing is read from the hypervisor for them.
        return new HypervisorResponse(hypervisor.getHypervisorHostname(),
                HypervisorType.KVM,
                "root",
                hypervisor.getService().getId());
    }
}
