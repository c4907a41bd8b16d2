/*
 * Wraps a list of floating IP records and derives lookup views from it: the set of floating
 * addresses, and a map from fixed address to network id. Instances come only from the static
 * factories, because both constructors are private.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.floatingip;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class FloatingIps {
    List<FloatingIpRecord> floatingIps = new ArrayList<>();

    public static FloatingIps of(List<FloatingIpRecord> collect) {
        return new FloatingIps(collect);
    }

    public boolean isEmpty() {
        return floatingIps == null || floatingIps.isEmpty();
    }

    public Set<String> getFloatingIpAddresses() {
        // Collecting to a set drops duplicate addresses, so the result can be smaller than the
        // list.
        return floatingIps.stream().map(FloatingIpRecord::floatingIpAddress).collect(Collectors.toSet());
    }

    /**
     * Entries without a network id or a fixed IP address are dropped. Collectors.toMap throws
     * IllegalStateException if two entries share a fixed IP address.
     */
    public Map<String, String> getFixedIpAddressToNetworkExternalId() {
        return floatingIps.stream()
                .filter(floatingIp -> floatingIp.networkExternalId() != null && floatingIp.fixedIpAddress() != null)
                .collect(Collectors.toMap(FloatingIpRecord::fixedIpAddress, FloatingIpRecord::networkExternalId));
    }

    public static FloatingIps empty() {
        // List.of() is immutable, and getFloatingIps returns it directly, so callers must not add
        // to it.
        return new FloatingIps(List.of());
    }

    private FloatingIps(List<FloatingIpRecord> floatingIps) {
        this.floatingIps = floatingIps;
    }

    private FloatingIps() {
    }

    public List<FloatingIpRecord> getFloatingIps() {
        return floatingIps;
    }
}
