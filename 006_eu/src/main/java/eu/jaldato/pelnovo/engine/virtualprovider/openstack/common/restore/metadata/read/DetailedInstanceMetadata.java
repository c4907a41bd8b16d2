/*
 * Carries what a restore reads about one instance: its name, image id, admin password, config
 * drive, availability zone, the Server object, networks, floating IPs, security groups, port
 * details, volume delete-on-termination data and additional metadata. Each value is set once
 * through the Lombok builder and read back through getters, since there are no setters. Only
 * getNetworks guards against an unset value; every other getter returns null when the builder left
 * that field out.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.read;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.PortDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.InstanceServerAdditionalMetadata;

import java.util.List;

import lombok.Builder;

import org.openstack4j.model.compute.Server;
import org.openstack4j.model.network.NetFloatingIP;
import org.openstack4j.model.network.Network;
import org.openstack4j.openstack.networking.domain.NeutronSecurityGroup;

public class DetailedInstanceMetadata {
    private String instanceName;
    private String imageExternalId;
    private String adminPass;
    private String configDrive;
    private String availabilityZone;
    private List<? extends Network> networks;
    private Server instance;
    private VolumesDeleteOnTerminationMetadata volumesMetadata;
    private List<? extends NetFloatingIP> floatingIps;
    private List<NeutronSecurityGroup> securityGroups;

    private InstanceServerAdditionalMetadata additionalMetadata;
    private List<PortDetailsResponse> portDetails;

    /**
     * Turns an unset network list into an immutable empty list, so callers can iterate without a
     * null check. A list that was given is returned as is.
     */
    public List<? extends Network> getNetworks() {
        if (networks == null)
            return List.of();
        return networks;
    }

    /**
     * The Lombok builder is generated from this constructor, so builder calls pass through here.
     * Any argument the builder does not set arrives as null and is stored unchanged.
     */
    @Builder
    DetailedInstanceMetadata(String instanceName, String imageExternalId,
                             String adminPass, String configDrive, String availabilityZone,
                             List<? extends Network> networks, Server instance,
                             VolumesDeleteOnTerminationMetadata volumesMetadata,
                             List<? extends NetFloatingIP> floatingIps,
                             List<NeutronSecurityGroup> securityGroups,
                             InstanceServerAdditionalMetadata additionalMetadata,
                             List<PortDetailsResponse> portDetails) {
        this.instanceName = instanceName;
        this.imageExternalId = imageExternalId;
        this.adminPass = adminPass;
        this.configDrive = configDrive;
        this.availabilityZone = availabilityZone;
        // Stored with no null check or copy; the null case is handled only when read, in
        // getNetworks.
        this.networks = networks;
        this.instance = instance;
        this.volumesMetadata = volumesMetadata;
        this.floatingIps = floatingIps;
        this.securityGroups = securityGroups;
        this.additionalMetadata = additionalMetadata;
        this.portDetails = portDetails;
    }

    public String getAdminPass() {
        return this.adminPass;
    }

    public String getConfigDrive() {
        return this.configDrive;
    }

    public String getAvailabilityZone() {
        return this.availabilityZone;
    }

    public InstanceServerAdditionalMetadata getAdditionalMetadata() {
        return additionalMetadata;
    }

    public List<PortDetailsResponse> getPortDetails() {
        return portDetails;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public String getImageExternalId() {
        return imageExternalId;
    }

    public Server getInstance() {
        return instance;
    }

    public VolumesDeleteOnTerminationMetadata getVolumesMetadata() {
        return volumesMetadata;
    }

    /**
     * Unlike getNetworks, this returns null when no floating IPs were given, so callers must check
     * before iterating.
     */
    public List<? extends NetFloatingIP> getFloatingIps() {
        return floatingIps;
    }

    public List<NeutronSecurityGroup> getSecurityGroups() {
        return securityGroups;
    }
}
