/*
 * Holds the OpenStack pieces of one virtual machine (server, security groups, networks, ports,
 * floating IPs, keypair and volume flags) plus two raw detail responses. Several fields are
 * declared as openstack4j interfaces, and their Jackson annotations name the concrete Nova or
 * Neutron classes to build, because Jackson cannot instantiate an interface. The full constructor
 * fills every field at once, and the getters expose them unchanged. The extra server metadata
 * comes only from the instance details response, with an empty value used when that response is
 * absent.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.exportflow.metadata.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.PortDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VirtualMachineDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.InstanceServerAdditionalMetadata;

import java.util.List;
import java.util.Optional;

import org.openstack4j.model.compute.Server;
import org.openstack4j.model.network.NetFloatingIP;
import org.openstack4j.model.network.Network;
import org.openstack4j.model.network.Port;
import org.openstack4j.openstack.compute.domain.NovaKeypair;
import org.openstack4j.openstack.compute.domain.NovaServer;
import org.openstack4j.openstack.networking.domain.NeutronFloatingIP;
import org.openstack4j.openstack.networking.domain.NeutronNetwork;
import org.openstack4j.openstack.networking.domain.NeutronPort;
import org.openstack4j.openstack.networking.domain.NeutronSecurityGroup;

public class InstanceMetadata {

    /**
     * Server is an interface, so deserialization is pointed at NovaServer.
     */
    @JsonDeserialize(as = NovaServer.class)
    private Server instance;

    @JsonDeserialize(contentAs = NeutronSecurityGroup.class)
    private List<NeutronSecurityGroup> securityGroups;

    /**
     * The wildcard list type gives Jackson no element class to build, so contentAs supplies
     * NeutronNetwork for each element, and the same holds for ports and floating IPs below.
     */
    @JsonDeserialize(contentAs = NeutronNetwork.class)
    private List <? extends Network> networks;

    @JsonDeserialize(contentAs = NeutronPort.class)
    private List <? extends Port> ports;

    @JsonDeserialize(contentAs = NeutronFloatingIP.class)
    private List <? extends NetFloatingIP> floatingIps;

    @JsonDeserialize(contentAs = NovaKeypair.class)
    private NovaKeypair keypair;

    @JsonDeserialize(as = VolumesMetadata.class)
    private VolumesMetadata volumesMetadata;

    private VirtualMachineDetailsResponse instanceDetails;

    private List<PortDetailsResponse> portDetails;

    /**
     * Maps instanceDetails through fetchMeta when it is present. When instanceDetails is null, it
     * returns InstanceServerAdditionalMetadata.empty(), so callers get a value rather than null
     * whenever no details were loaded.
     */
    public InstanceServerAdditionalMetadata resolveAdditionalMetadata(){
        return Optional.ofNullable(instanceDetails)
                .map(VirtualMachineDetailsResponse::fetchMeta)
                .orElseGet(InstanceServerAdditionalMetadata::empty);
    }

    /**
     * The no-argument constructor lets Jackson create the object before filling its fields.
     */
    public InstanceMetadata() {
    }

    /**
     * Stores each argument by reference without copying, so changes made later to a passed list
     * are visible through the getters.
     */
    public InstanceMetadata(
            Server instance,
            List<NeutronSecurityGroup> securityGroups,
            List<? extends Network> networks,
            List<? extends Port> ports,
            List<? extends NetFloatingIP> floatingIps,
            NovaKeypair keypair,
            VolumesMetadata volumesMetadata,
            VirtualMachineDetailsResponse instanceDetails,
            List<PortDetailsResponse> portDetails) {
        this.instance = instance;
        this.securityGroups = securityGroups;
        this.networks = networks;
        this.ports = ports;
        this.floatingIps = floatingIps;
        this.keypair = keypair;
        this.volumesMetadata = volumesMetadata;
        this.instanceDetails = instanceDetails;
        this.portDetails = portDetails;
    }

    public Server getInstance() {
        return instance;
    }

    public List<NeutronSecurityGroup> getSecurityGroups() {
        return securityGroups;
    }

    public List<? extends Network> getNetworks() {
        return networks;
    }

    public List<? extends Port> getPorts() {
        return ports;
    }

    public List<? extends NetFloatingIP> getFloatingIps() {
        return floatingIps;
    }

    public NovaKeypair getKeypair() {
        return keypair;
    }

    public VolumesMetadata getVolumesMetadata() {
        return volumesMetadata;
    }

    public VirtualMachineDetailsResponse getInstanceDetails() {
        return instanceDetails;
    }

    public List<PortDetailsResponse> getPortDetails() {
        return portDetails;
    }
}
