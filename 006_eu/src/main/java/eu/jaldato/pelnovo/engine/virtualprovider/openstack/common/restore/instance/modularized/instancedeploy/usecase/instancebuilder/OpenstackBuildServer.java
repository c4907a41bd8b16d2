/*
 * Contract for assembling an openstack4j ServerCreate request for a restored instance. Its inputs
 * are the imported volumes, the source instance's detailed metadata, the target names and UUIDs,
 * the block device mappings, and two policies. The security group and metadata policies arrive as
 * objects rather than raw flags.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.instancebuilder;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.BlockDeviceDto;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.securitygroup.policy.SecurityGroupRestorePolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.policy.AdditionalMetadataPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.read.DetailedInstanceMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy.ImportedVolume;

import java.util.Collection;
import java.util.List;

import org.openstack4j.model.compute.ServerCreate;

public interface OpenstackBuildServer {
    /**
     * The SecurityGroupRestorePolicy passed in already holds the toggle and task type decision, so
     * createByToggle can be queried on it without a ToggleClient.
     */
    ServerCreate createServer(Collection<ImportedVolume> rootVolume,
                              DetailedInstanceMetadata sourceServer,
                              String instanceName,
                              String flavorUuid,
                              String imageUuid,
                              String publicKeyName,
                              String zoneName,
                              List<BlockDeviceDto> blockDevices,
                              SecurityGroupRestorePolicy securityGroupRestorePolicy,
                              AdditionalMetadataPolicy additionalMetadataPolicy);
}
