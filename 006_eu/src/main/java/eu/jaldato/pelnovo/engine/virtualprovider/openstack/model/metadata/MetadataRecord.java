/*
 * Immutable snapshot of a server and its related resources: security groups, networks, ports,
 * floating IPs and key pair. It is built either directly, through a factory that checks for nulls,
 * or by converting a MetadataResponse, in which case each nested response goes through its own
 * record factory. MetadataResponse.of performs the reverse conversion.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.metadata;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.keypair.OsKeyPair;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.netfloating.NetFloatingIpRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.network.NetworkRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.port.PortRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server.ServerRecord;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public record MetadataRecord(ServerRecord instance, List<MetadataSecurityGroupRecord> securityGroups,
                             List<NetworkRecord> networks, List<PortRecord> ports,
                             List<NetFloatingIpRecord> floatingIps, OsKeyPair keypair) {

    /**
     * Strict factory: every argument except keypair must be non-null, otherwise a
     * NullPointerException carries the given message; the lists are stored as passed, without
     * copying.
     */
    public static MetadataRecord of(ServerRecord instance, List<MetadataSecurityGroupRecord> securityGroups,
                                    List<NetworkRecord> networks, List<PortRecord> ports,
                                    List<NetFloatingIpRecord> floatingIps, OsKeyPair keypair) {
        Objects.requireNonNull(instance, "Server instance cannot be null");
        Objects.requireNonNull(securityGroups, "Security groups cannot be null");
        Objects.requireNonNull(networks, "Networks cannot be null");
        Objects.requireNonNull(ports, "Ports cannot be null");
        Objects.requireNonNull(floatingIps, "Floating IPs cannot be null");
        return new MetadataRecord(instance, securityGroups, networks, ports, floatingIps, keypair);
    }

    /**
     * Calls the canonical constructor directly, so the null checks above do not run here; any null
     * list in the response becomes an empty list instead.
     */
    public static MetadataRecord of(MetadataResponse metadataResponse) {
        return metadataResponse == null ? null
            : new MetadataRecord(
            ServerRecord.of(metadataResponse.getInstance()),
            getMetadataSecurityGroups(metadataResponse),
            getNetwork(metadataResponse),
            getPorts(metadataResponse),
            getNetFloatingIps(metadataResponse),
            OsKeyPair.of(metadataResponse.getKeypair())
        );
    }

    /**
     * Each element goes through MetadataSecurityGroupRecord.of, so a null element becomes a null
     * entry. Stream.toList returns an unmodifiable list, and emptyList is immutable too. The three
     * helpers below follow the same pattern for their own types.
     */
    private static List<MetadataSecurityGroupRecord> getMetadataSecurityGroups(MetadataResponse metadataResponse) {
        if (metadataResponse.getSecurityGroups() == null) {
            return Collections.emptyList();
        } else {
            return metadataResponse.getSecurityGroups()
                .stream()
                .map(MetadataSecurityGroupRecord::of)
                .toList();
        }
    }

    private static List<NetworkRecord> getNetwork(MetadataResponse metadataResponse) {
        if (metadataResponse.getNetworks() == null) {
            return Collections.emptyList();
        } else {
            return metadataResponse.getNetworks()
                .stream()
                .map(NetworkRecord::of)
                .toList();
        }
    }

    private static List<PortRecord> getPorts(MetadataResponse metadataResponse) {
        if (metadataResponse.getPorts() == null) {
            return Collections.emptyList();
        } else {
            return metadataResponse.getPorts()
                .stream()
                .map(PortRecord::of)
                .toList();
        }
    }

    /**
     * Example: a response whose floatingIps is null yields an empty list, and a response with two
     * floating IPs yields two records in the same order.
     */
    private static List<NetFloatingIpRecord> getNetFloatingIps(MetadataResponse metadataResponse) {
        if (metadataResponse.getFloatingIps() == null) {
            return Collections.emptyList();
        } else {
            return metadataResponse.getFloatingIps()
                .stream()
                .map(NetFloatingIpRecord::of)
                .toList();
        }
    }

}
