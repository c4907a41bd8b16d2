/*
 * Builder-made holder of an instance's name, image, networking, security, volume and extra
 * metadata, read through generated getters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.metadata.read;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server.InstanceServerAdditionalMetadata;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

import org.openstack4j.model.compute.Server;
import org.openstack4j.model.network.NetFloatingIP;
import org.openstack4j.model.network.Network;
import org.openstack4j.openstack.networking.domain.NeutronSecurityGroup;

@Builder
@Getter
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

    /**
     * Replaces Lombok's getter for this field: a builder that never set networks leaves null,
     * which comes back as an immutable empty list so callers can iterate without a null check.
     */
    public List<? extends Network> getNetworks() {
        if (networks == null)
            return List.of();
        return networks;
    }

}
