/*
 * Mutable inventory record for one network. toNetwork copies uuid, name, the present flag and the
 * hypervisor into a new domain Network, passing the hypervisor reference through unchanged.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryNetwork {

    private String uuid;
    private String name;
    private boolean present;
    private NameAndGuid hypervisor;

    public Network toNetwork() {
        var network = new Network();
        network.setUuid(uuid);
        network.setName(name);
        network.setPresent(present);
        network.setHypervisor(hypervisor);
        return network;
    }
}
