/*
 * Converts the connector's own HTTP response models into openstack4j domain objects (server,
 * keypair, port, network, security group, floating IP) and serializes objects to JSON, all through
 * one shared static ObjectMapper. convertValue passes the source through Jackson's tree model, so
 * a target property is filled when its JSON name matches a source property. Source properties with
 * no target are ignored instead of failing. NovaServer alone is bound through its fields by a
 * mix-in; the other targets use Jackson's default getter and setter binding.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.NeutronFloatingIpResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.NeutronNetworkResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.NeutronSecurityGroupResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.PortDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VirtualMachineDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.keypair.NovaKeyPairResponse;

import org.openstack4j.model.compute.Server;
import org.openstack4j.openstack.compute.domain.NovaKeypair;
import org.openstack4j.openstack.compute.domain.NovaServer;
import org.openstack4j.openstack.networking.domain.NeutronFloatingIP;
import org.openstack4j.openstack.networking.domain.NeutronNetwork;
import org.openstack4j.openstack.networking.domain.NeutronPort;
import org.openstack4j.openstack.networking.domain.NeutronSecurityGroup;

public final class MetadataResponseMapper {
    /**
     * One configured ObjectMapper is shared; Jackson mappers may be used from many threads once
     * setup is done.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            .addMixIn(NovaServer.class, ServerFields.class);

    // Makes NovaServer (de)serialize through its fields instead of its getters
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
            getterVisibility = JsonAutoDetect.Visibility.NONE,
            isGetterVisibility = JsonAutoDetect.Visibility.NONE)
    private abstract static class ServerFields {
    }

    private MetadataResponseMapper() {
    }

    /**
     * Because of the mix-in, NovaServer fields are filled directly, including private ones without
     * setters.
     */
    public static Server server(VirtualMachineDetailsResponse response) {
        return MAPPER.convertValue(response, NovaServer.class);
    }

    /**
     * The mix-in applies here too, so a NovaServer is written from its fields; failures surface as
     * JsonProcessingException.
     */
    public static String serialize(Object metadata) throws JsonProcessingException {
        return MAPPER.writeValueAsString(metadata);
    }

    public static NovaKeypair keyPair(NovaKeyPairResponse response) {
        return MAPPER.convertValue(response, NovaKeypair.class);
    }

    public static NeutronPort port(PortDetailsResponse response) {
        return MAPPER.convertValue(response, NeutronPort.class);
    }

    public static NeutronNetwork network(NeutronNetworkResponse response) {
        return MAPPER.convertValue(response, NeutronNetwork.class);
    }

    public static NeutronSecurityGroup securityGroup(NeutronSecurityGroupResponse response) {
        return MAPPER.convertValue(response, NeutronSecurityGroup.class);
    }

    public static NeutronFloatingIP floatingIp(NeutronFloatingIpResponse response) {
        return MAPPER.convertValue(response, NeutronFloatingIP.class);
    }
}
