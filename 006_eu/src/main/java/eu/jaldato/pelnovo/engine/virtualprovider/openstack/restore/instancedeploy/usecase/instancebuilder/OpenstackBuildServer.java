/*
 * Declares how the create request for a restored server is assembled from its imported volumes,
 * instance metadata, name, flavor, image and network ids, availability zone, block device
 * mappings, security group policy and a key pair flag, and returned as an openstack4j
 * ServerCreate.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.instancebuilder;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.BlockDeviceDto;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.securitygroup.policy.SecurityGroupRestorePolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy.ImportedVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.metadata.read.DetailedInstanceMetadata;

import java.util.Collection;
import java.util.List;

import org.openstack4j.model.compute.ServerCreate;

public interface OpenstackBuildServer {

    /**
     * The SecurityGroupRestorePolicy given here reports createByToggle, which is false for any
     * MOUNT task whatever the toggle says.
     */
    ServerCreate createServer(final Collection<ImportedVolume> importedVolumes,
                              final DetailedInstanceMetadata detailedInstanceMetadata, final String instanceName,
                              final String flavorId, final String imageId, final String networkId, final String availabilityZone,
                              final List<BlockDeviceDto> blockDeviceMappings,
                              final SecurityGroupRestorePolicy securityGroupRestorePolicy, final boolean restoreWithKeyPair);

}
