/*
 * Bundles what is known about one compute instance: the server, its security groups, networks,
 * ports, floating IPs, keypair, volume flags and raw detail responses. The @JsonDeserialize hints
 * name the concrete openstack4j classes to build for interface-typed fields when JSON is read into
 * them. Values come in only through the constructors, and the getters hand back the stored
 * references without copying.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model;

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
   * Server is an interface, so deserialization needs the concrete NovaServer type named here.
   */
  @JsonDeserialize(as = NovaServer.class)
  private Server instance;

  @JsonDeserialize(contentAs = NeutronSecurityGroup.class)
  private List<NeutronSecurityGroup> securityGroups;

  /**
   * The wildcard list types leave the element class open, so contentAs picks NeutronNetwork,
   * NeutronPort and NeutronFloatingIP as the element types for this list and the next two.
   */
  @JsonDeserialize(contentAs = NeutronNetwork.class)
  private List<? extends Network> networks;

  @JsonDeserialize(contentAs = NeutronPort.class)
  private List<? extends Port> ports;

  @JsonDeserialize(contentAs = NeutronFloatingIP.class)
  private List<? extends NetFloatingIP> floatingIps;

  @JsonDeserialize(contentAs = NovaKeypair.class)
  private NovaKeypair keypair;

  @JsonDeserialize(as = VolumesMetadata.class)
  private VolumesMetadata volumesMetadata;
  
  /**
   * Kept as raw detail responses; only instanceDetails is read inside this class, by
   * resolveAdditionalMetadata.
   */
  private VirtualMachineDetailsResponse instanceDetails;
  private List<PortDetailsResponse> portDetails;

  /**
   * Never returns null: a null instanceDetails, or a null result from fetchMeta (Optional.map
   * turns it into an empty Optional), both fall back to InstanceServerAdditionalMetadata.empty().
   */
  public InstanceServerAdditionalMetadata resolveAdditionalMetadata() {
    return Optional.ofNullable(instanceDetails)
                   .map(VirtualMachineDetailsResponse::fetchMeta)
                   .orElseGet(InstanceServerAdditionalMetadata::empty);
  }
  
  /**
   * Leaves every field null; Jackson needs a no-argument constructor to create the object before
   * binding JSON.
   */
  public InstanceMetadata() {
  }

  /**
   * Stores each argument as given, with no null checks and no copying, so later changes to a
   * passed list show through the getters.
   */
  public InstanceMetadata(Server instance, List<NeutronSecurityGroup> securityGroups, List<? extends Network> networks,
                   List<? extends Port> ports, List<? extends NetFloatingIP> floatingIps, NovaKeypair keypair,
                   VolumesMetadata volumesMetadata, VirtualMachineDetailsResponse instanceDetails, List<PortDetailsResponse> portDetails) {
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
