/*
 * Restores one OpenStack instance from an import context. It reads the saved instance metadata,
 * turns the already imported volumes into block device mappings, composes a server create request
 * and boots it with the recorded floating IPs. After boot it may attach security groups and run
 * extra post-import processing, then records the new instance in the returned context. The
 * additional-metadata feature toggle is read once per import and drives both the server request
 * and the post-import step. Any failure removes the imported volumes that have an external id and
 * is rethrown unchecked.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.core;

import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.InstancePostImportProcessor;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.floatingip.FloatingIpRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.floatingip.FloatingIps;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.ImportContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.ImportFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.ImporterApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.blockdevicemapping.core.BlockDeviceMappingFacade;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.BlockDeviceDto;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.OpenstackBlockDeviceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.StorageDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instanceboot.core.BootServerFacade;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instanceboot.infrastructure.BootServer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.ImportedInstance;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.securitygroup.policy.SecurityGroupRestorePolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.InstanceDeploy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.instancebuilder.OpenstackBuildServer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.securitygroup.SecurityGroupAttacher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy.ImportedVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.volume.remove.RemoveVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.volume.remove.VolumeRemoveManager;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.metadata.read.DetailedInstanceMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.metadata.read.OpenstackInstanceMetadataReader;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.metadata.read.ReadOpenstackMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.extern.log4j.Log4j2;
import org.openstack4j.model.compute.ServerCreate;

import featuretoggle.FeatureToggleDefinitions;

@Log4j2
public class InstanceDeployStep implements InstanceDeploy {

    /**
     * Collaborators set once by the private constructor; each factory below fills all seven.
     */
    private BootServer bootServer;
    private RemoveVolume volumeRemover;
    private ReadOpenstackMetadata metadataReader;
    private ComposeMetadata metadataComposer;
    private BlockDeviceMappingFacade blockDeviceMapper;
    private OpenstackConnectorProvider openstackConnector;
    private ToggleClient toggleClient;

    /**
     * Builds every collaborator from the connector, importer client, task and toggle client. The
     * task given here reaches only the boot facade, while importServer gets its own task on each
     * call.
     */
    public static InstanceDeployStep create(OpenstackConnectorProvider openstackConnector, ImporterApiClient importerRestClient, Task task, ToggleClient toggleClient) {
        return new InstanceDeployStep(
                new BootServerFacade(openstackConnector, task, importerRestClient, toggleClient),
                new VolumeRemoveManager(openstackConnector),
                new OpenstackInstanceMetadataReader(),
                MetadataProvider.of(openstackConnector, importerRestClient),
                BlockDeviceMappingFacade.of(),
                openstackConnector,
                toggleClient
        );
    }

    /**
     * Variant that takes the boot, volume removal, metadata reading and composing collaborators
     * from the caller; the block device mapper is still created internally, as in the other
     * factory.
     */
    public static InstanceDeployStep create(
            BootServer bootServer,
            RemoveVolume volumeRemover,
            ReadOpenstackMetadata metadataReader,
            ComposeMetadata metadataComposer,
            OpenstackConnectorProvider openstackConnector,
            ToggleClient toggleClient) {
        return new InstanceDeployStep(
                bootServer,
                volumeRemover,
                metadataReader,
                metadataComposer,
                BlockDeviceMappingFacade.of(),
                openstackConnector,
                toggleClient);
    }

    /**
     * Steps run in a fixed order. Metadata and block devices are prepared before the create
     * request, the server is booted before security groups are attached and post-processing runs,
     * and only a fully successful run adds the instance to the context whose addInstance result is
     * returned.
     */
    @Override
    public ImportContext importServer(ImportContext importContext, Task task, SecurityGroupRestorePolicy securityGroupRestorePolicy) {
        // Taken before the try so the catch block can clean up these same volumes.
        List<ImportedVolume> importedVolumes = importContext.getImportedVolumes();
        try {
            ImportFile instanceMetadataFile = importContext.getInstanceMetadataFile();
            log.info("Start import instance.");
            DetailedInstanceMetadata instanceMetadata = metadataReader.readInstance(instanceMetadataFile.getCurrentFilePath());
            // Null when no imported volume is flagged as a Nova image, and that null is passed on
            // to the compose and create calls.
            String novaVolumeAsGlanceImageExternalId = getImageExternalId(importedVolumes);
            List<BlockDeviceDto> blockMappingDevices = createBlockMappingDevices(importedVolumes);
            // Read a single time so the server request and the post-import step below agree, even
            // if the toggle changes during the import.
            boolean includeAdditionalMetadata = toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_ADDITIONAL_METADATA);
            ServerCreate serverDeployment = createServerDeployment(importedVolumes, task, novaVolumeAsGlanceImageExternalId, instanceMetadata, blockMappingDevices, securityGroupRestorePolicy, includeAdditionalMetadata);
            log.info("Preparing to boot {}", serverDeployment.getName());
            // The floating IP argument is never null; an instance recorded without floating IPs
            // gets an empty FloatingIps.
            ServerResponse server = bootServer.bootServer(getFloatingIPS(instanceMetadata), serverDeployment);
            log.info("OpenStack instance successfully deployed! Created: {}, {} [{}]", server.getLaunchedAt(), server.getName(), server.getExternalId());
            // Security groups are handled after boot, using the networks the task has restored.
            postUpdate(server, securityGroupRestorePolicy, task.getRestoredNetworks());

            if(includeAdditionalMetadata) {
                InstancePostImportProcessor processor = new InstancePostImportProcessor(openstackConnector);
                processor.process(server, instanceMetadata);
            }

            return importContext.addInstance(ImportedInstance.of(server));
        } catch (Exception e) {
            // Cleanup runs before rethrowing, so volumes created for this instance are removed
            // whether the boot or an earlier step failed.
            removeVolumes(importedVolumes);
            // Logs only when the exception has a cause whose message is non-null; that message
            // becomes the log text and the full exception is attached.
            Optional.ofNullable(e.getCause()).map(Throwable::getMessage).ifPresent(msg -> log.error(msg, e));
            // Checked and unchecked exceptions alike are wrapped, so callers always get a
            // RuntimeException whose cause is the original.
            throw new RuntimeException(e);
        }
    }

    /**
     * Converts the metadata's floating IP list into FloatingIps; a null or empty list yields an
     * empty FloatingIps. Two recorded IPs give two FloatingIpRecord entries in the same order.
     */
    private FloatingIps getFloatingIPS(DetailedInstanceMetadata instanceMetadata) {
        if(instanceMetadata.getFloatingIps() != null && !instanceMetadata.getFloatingIps().isEmpty()) {
            return FloatingIps.of(instanceMetadata.getFloatingIps().stream()
                    .map(FloatingIpRecord::of)
                    .collect(Collectors.toList()));
        }
        return FloatingIps.of(List.of());
    }

    /**
     * Wraps each imported volume as one StorageDevice, in list order, and leaves the choice of
     * resulting mappings to the block device mapper.
     */
    private List<BlockDeviceDto> createBlockMappingDevices(List<ImportedVolume> importedDiskAsStorageDevices) {
        List<StorageDevice> devices = importedDiskAsStorageDevices
                .stream()
                .map(StorageDevice::of)
                .collect(Collectors.toList());

        OpenstackBlockDeviceCommand command = OpenstackBlockDeviceCommand.of(devices);
        return blockDeviceMapper.mapToBlockDevices(command);
    }

    private ServerCreate createServerDeployment(List<ImportedVolume> importedVolumes, Task task, String novaVolumeAsGlanceImageExternalId, DetailedInstanceMetadata instanceMetadata, List<BlockDeviceDto> blockMappingDevices, SecurityGroupRestorePolicy securityGroupRestorePolicy, boolean includeAdditionalMetadata) {
        // The task's restored name wins when set; with it null and a metadata name of web01, the
        // server is named web01.
        String instanceName = Optional.ofNullable(task.getRestoredPeName()).orElse(instanceMetadata.getInstanceName());
        OpenstackBuildServer composedMetadata = metadataComposer.compose(instanceName, novaVolumeAsGlanceImageExternalId, instanceMetadata, task);
        // Admin password, config drive and availability zone come straight from the saved
        // metadata, while name and image are the values resolved in this method.
        return composedMetadata.createServer(importedVolumes, instanceMetadata, instanceName, novaVolumeAsGlanceImageExternalId, instanceMetadata.getAdminPass(), instanceMetadata.getConfigDrive(), instanceMetadata.getAvailabilityZone(), blockMappingDevices, securityGroupRestorePolicy, includeAdditionalMetadata);
    }

    private void postUpdate(ServerResponse server, SecurityGroupRestorePolicy securityGroupRestorePolicy, List<RestoredNetwork> restoredNetworks) {
        // Attachment happens only when the policy's createByToggle returns true; otherwise no
        // attach call is made.
        if(securityGroupRestorePolicy.createByToggle()){
            SecurityGroupAttacher.create(openstackConnector, server.getTenantExternalId()).attach(server, restoredNetworks);
        }
    }

    /**
     * Returns the image reference of the first volume flagged as a Nova image, or null when none
     * is; with several flagged volumes only the first in list order counts.
     */
    private String getImageExternalId(List<ImportedVolume> importedVolumes) {
        Optional<ImportedVolume> novaVolumeAsGlanceImage = getNovaVolumeAsGlanceImage(importedVolumes);
        String novaVolumeAsGlanceImageExternalId = null;
        if (novaVolumeAsGlanceImage.isPresent()) {
            novaVolumeAsGlanceImageExternalId = novaVolumeAsGlanceImage.get().getImageRef();
        }
        return novaVolumeAsGlanceImageExternalId;
    }

    private Optional<ImportedVolume> getNovaVolumeAsGlanceImage(List<ImportedVolume> importedVolumes) {
        return importedVolumes.stream()
                .filter(ImportedVolume::isNovaVolumeImage)
                .findFirst();
    }

    /**
     * Each volume with a non-null external id gets one remove call, in list order.
     */
    private void removeVolumes(List<ImportedVolume> importedVolumes) {
        importedVolumes.stream()
                .filter(volume -> volume.getVolumeExternalId() != null)
                .forEach(volume -> volumeRemover.remove(volume.getVolumeExternalId()));
    }

    private InstanceDeployStep(BootServer bootServer,
                               RemoveVolume volumeRemover,
                               ReadOpenstackMetadata metadataReader,
                               ComposeMetadata metadataComposer,
                               BlockDeviceMappingFacade blockDeviceMapper,
                               OpenstackConnectorProvider openstackConnector,
                               ToggleClient toggleClient) {
        this.bootServer = bootServer;
        this.volumeRemover = volumeRemover;
        this.metadataReader = metadataReader;
        this.metadataComposer = metadataComposer;
        this.blockDeviceMapper = blockDeviceMapper;
        this.openstackConnector = openstackConnector;
        this.toggleClient = toggleClient;
    }
}
