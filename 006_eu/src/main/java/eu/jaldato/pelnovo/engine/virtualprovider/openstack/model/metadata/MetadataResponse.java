/*
 * Jackson-facing counterpart of MetadataRecord, holding the server, security groups, networks,
 * ports, floating IPs and key pair as response objects. Its builder and constructors are private,
 * so instances are made by of(MetadataRecord) or by Jackson deserialization into the annotated
 * fields. of(MetadataRecord) converts each part through the matching response factory. toString
 * renders the whole object as pretty-printed JSON.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.metadata;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.keypair.NovaKeyPairResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.netfloating.NetFloatingIpResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.network.NetworkResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.port.PortResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server.ServerResponse;

import java.util.Collections;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
public class MetadataResponse {

    /**
     * A null record gives null. Each null list in the record becomes an empty list, so for a
     * result built here the getters of the four lists never return null.
     */
    public static MetadataResponse of(MetadataRecord metadataRecord) {
        return metadataRecord == null ? null
            : MetadataResponse.builder()
                .instance(ServerResponse.of(metadataRecord.instance()))
                .securityGroups(getMetadataSecurityGroups(metadataRecord))
                .networks(getNetwork(metadataRecord))
                .ports(getPorts(metadataRecord))
                .floatingIps(getNetFloatingIps(metadataRecord))
                .keypair(NovaKeyPairResponse.of(metadataRecord.keypair()))
                .build();
    }

    /**
     * Maps every security group record through MetadataSecurityGroupResponse.of and keeps their
     * order; a null element maps to a null entry.
     */
    private static List<MetadataSecurityGroupResponse> getMetadataSecurityGroups(MetadataRecord metadataRecord) {
        if (metadataRecord.securityGroups() == null) {
            return Collections.emptyList();
        } else {
            return metadataRecord.securityGroups()
                .stream()
                .map(MetadataSecurityGroupResponse::of)
                .toList();
        }
    }

    /**
     * Same pattern as the security group helper, applied to networks; the two helpers below do the
     * same for ports and floating IPs.
     */
    private static List<NetworkResponse> getNetwork(MetadataRecord metadataRecord) {
        if (metadataRecord.networks() == null) {
            return Collections.emptyList();
        } else {
            return metadataRecord.networks()
                .stream()
                .map(NetworkResponse::of)
                .toList();
        }
    }

    private static List<PortResponse> getPorts(MetadataRecord metadataRecord) {
        if (metadataRecord.ports() == null) {
            return Collections.emptyList();
        } else {
            return metadataRecord.ports()
                .stream()
                .map(PortResponse::of)
                .toList();
        }
    }

    private static List<NetFloatingIpResponse> getNetFloatingIps(MetadataRecord metadataRecord) {
        if (metadataRecord.floatingIps() == null) {
            return Collections.emptyList();
        } else {
            return metadataRecord.floatingIps()
                .stream()
                .map(NetFloatingIpResponse::of)
                .toList();
        }
    }

    @Override
    public String toString() {
        // A new ObjectMapper is created on each call; serialization goes through the Lombok
        // getters, so the top-level keys follow the field names.
        try {
            return new ObjectMapper().writerWithDefaultPrettyPrinter().writeValueAsString(this);
        } catch (JsonProcessingException e) {
            // On failure an explanatory string is returned instead of an exception, so callers of
            // toString never see a JsonProcessingException.
            return "Error occur due serializing ServerRecord: " + e.getMessage();
        }
    }

    /**
     * The as and contentAs hints fix the concrete classes Jackson instantiates for the server, for
     * the elements of each list and for the key pair.
     */
    @JsonDeserialize(as = ServerResponse.class) private ServerResponse instance;
    @JsonDeserialize(contentAs = MetadataSecurityGroupResponse.class) private List<MetadataSecurityGroupResponse> securityGroups;
    @JsonDeserialize(contentAs = NetworkResponse.class) private List<NetworkResponse> networks;
    @JsonDeserialize(contentAs = PortResponse.class) private List<PortResponse> ports;
    @JsonDeserialize(contentAs = NetFloatingIpResponse.class) private List<NetFloatingIpResponse> floatingIps;
    @JsonDeserialize(contentAs = NovaKeyPairResponse.class) private NovaKeyPairResponse keypair;

}
