/*
 * Copies an OpenStack4j floating IP into an immutable record of its floating address, fixed
 * address and floating network id, returning null for a null input.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.floatingip;

import org.openstack4j.model.network.NetFloatingIP;

public record FloatingIpRecord(String floatingIpAddress, String fixedIpAddress, String networkExternalId) {

    public static FloatingIpRecord of(NetFloatingIP floatingIps) {
        if(floatingIps == null){
            return null;
        }
        return new FloatingIpRecord(floatingIps.getFloatingIpAddress(), floatingIps.getFixedIpAddress(), floatingIps.getFloatingNetworkId());
    }
}
