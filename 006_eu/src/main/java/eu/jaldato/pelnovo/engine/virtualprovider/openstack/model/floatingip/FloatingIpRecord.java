/*
 * Immutable copy of an openstack4j floating IP, holding its public address, the fixed address it
 * maps to, and the external network id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.floatingip;

import org.openstack4j.model.network.NetFloatingIP;

public record FloatingIpRecord(String floatingIpAddress, String fixedIpAddress, String networkExternalId) {
    public static FloatingIpRecord of(NetFloatingIP floatingIp) {
        // A null source gives a null record rather than an exception, so callers must check the
        // result.
        if (floatingIp == null) return null;
        return new FloatingIpRecord(
                floatingIp.getFloatingIpAddress(),
                floatingIp.getFixedIpAddress(),
                floatingIp.getFloatingNetworkId());
    }
}
