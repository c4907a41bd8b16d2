/*
 * Deserialization target for instance metadata JSON, bundling the server, its security groups,
 * networks, ports, floating IPs, keypair, volume metadata and VM details. Lombok supplies getters
 * and both constructors. The no-arg constructor lets Jackson instantiate the class, and the
 * annotations name the concrete classes Jackson builds for the interface-typed fields.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.metadata;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.metadata.VolumesMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server.InstanceServerAdditionalMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VirtualMachineDetailsResponse;

import java.util.List;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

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

@Getter
@NoArgsConstructor
@AllArgsConstructor
public class InstanceMetadata {

	/**
	 * Server is an interface, so Jackson could not construct it without a concrete type.
	 */
	@JsonDeserialize(as = NovaServer.class)
	private Server instance;

	@JsonDeserialize(contentAs = NeutronSecurityGroup.class)
	private List<NeutronSecurityGroup> securityGroups;

	/**
	 * contentAs sets the element class for this wildcard list and the ones below it.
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

	private VirtualMachineDetailsResponse instanceDetails;

    /**
     * Falls back to the empty metadata object when the details are absent, or when fetchMeta
     * returns null.
     */
    public InstanceServerAdditionalMetadata resolveAdditionalMetadata() {
		return Optional.ofNullable(instanceDetails)
				.map(VirtualMachineDetailsResponse::fetchMeta)
				.orElseGet(InstanceServerAdditionalMetadata::empty);
	}
}
