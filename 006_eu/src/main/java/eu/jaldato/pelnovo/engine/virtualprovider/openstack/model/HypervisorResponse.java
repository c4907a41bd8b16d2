/*
 * Converts an openstack4j compute hypervisor into a response holding its host name and service id.
 * Type is fixed to KVM and user to root for every hypervisor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model;

import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;

import org.openstack4j.model.compute.ext.Hypervisor;

public record HypervisorResponse(String host, HypervisorType type, String user, String serviceExternalId) {

    public static HypervisorResponse of(Hypervisor hypervisor) {
        // Null input fails fast with IllegalArgumentException instead of failing later on a null
        // dereference.
        if (hypervisor == null) {
            throw new IllegalArgumentException("Hypervisor cannot be null");
        }

        return new HypervisorResponse(hypervisor.getHypervisorHostname(), HypervisorType.KVM, "root", hypervisor.getService().getId());
    }
}
