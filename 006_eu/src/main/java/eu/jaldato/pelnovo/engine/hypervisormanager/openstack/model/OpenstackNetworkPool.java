/*
 * Mutable holder for a network and the start and end of an address pool on it, kept as plain
 * strings with no validation or ordering check between them.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model;

import eu.jaldato.pelnovo.engine.api.domain.Network;

import lombok.Getter;

public class OpenstackNetworkPool {

    @Getter
    private Network network;

    @Getter
    private String poolStart;

    @Getter
    private String poolEnd;

    public void setNetwork(Network network) {
        this.network = network;
    }

    public void setPoolStart(String poolStart) {
        this.poolStart = poolStart;
    }

    public void setPoolEnd(String poolEnd) {
        this.poolEnd = poolEnd;
    }

}
