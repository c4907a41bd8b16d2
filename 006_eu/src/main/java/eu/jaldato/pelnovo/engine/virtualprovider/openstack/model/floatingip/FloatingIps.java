/*
 * Wraps a list of floating IP records and derives two lookups from it: the set of public
 * addresses, and a map from fixed address to external network id. Instances come only from the
 * static factories, since both constructors are private.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.floatingip;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Getter;

@Getter
public class FloatingIps {
    List<FloatingIpRecord> floatingIps = new ArrayList<>();

    public static FloatingIps of(List<FloatingIpRecord> floatingIps) {
        return new FloatingIps(floatingIps);
    }

    public boolean isEmpty() {
        // Null counts as empty, which covers a null list passed to of.
        return floatingIps == null || floatingIps.isEmpty();
    }

    /**
     * Records that share a public address collapse into one set entry.
     */
    public Set<String> getFloatingIpAddresses() {
        return floatingIps.stream()
                .map(FloatingIpRecord::floatingIpAddress)
                .collect(Collectors.toSet());
    }

    /**
     * Records missing either id are skipped. Two remaining records with the same fixed address
     * make Collectors.toMap throw IllegalStateException.
     */
    public Map<String, String> getFixedIpAddressToNetworkExternalId() {
        return floatingIps.stream()
                .filter(floatingIp -> floatingIp.networkExternalId() != null)
                .filter(floatingIp -> floatingIp.fixedIpAddress() != null)
                .collect(Collectors.toMap(FloatingIpRecord::fixedIpAddress, FloatingIpRecord::networkExternalId));
    }

    public static FloatingIps empty() {
        return new FloatingIps(List.of());
    }

    private FloatingIps(List<FloatingIpRecord> floatingIps) {
        this.floatingIps = floatingIps;
    }

    private FloatingIps() {
    }
}
