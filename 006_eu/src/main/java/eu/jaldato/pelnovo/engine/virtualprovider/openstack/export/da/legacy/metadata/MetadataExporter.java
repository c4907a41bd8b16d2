/*
 * Writes the OpenStack metadata of one protected virtual machine to JSON files for a backup and
 * returns them as BackupFile entries. export loads the server once and hands it to three writers.
 * The first writes one instance file holding the server, its ports, networks, security groups,
 * floating IPs, key pair and attached-volume data. The others write one file per attached volume
 * and at most one for the boot image. The constructor fixes the file formats and the name suffix
 * from the backup type, so every file from one exporter shares them. Each write chooses java.nio
 * or commons-io from the NIO_MIGRATION toggle, which is checked again on every call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.metadata;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.repository.OpenstackRepository;
import eu.jaldato.pelnovo.engine.api.repository.VirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.metadata.InstanceMetadata;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.path.LegacyTaskPathCreator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.metadata.update.BackupMetadataUpdater;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.metadata.update.MetadataUpdater;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup.SecurityGroupRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.router.DeleteOnTerminationRestoreRouter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.router.SecurityGroupRestoreRouter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VirtualMachineDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeAttachedResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.config.OpenstackClientRegistry;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import lombok.SneakyThrows;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.common.IdEntity;
import org.openstack4j.model.compute.Server;
import org.openstack4j.model.image.v2.Image;
import org.openstack4j.model.network.NetFloatingIP;
import org.openstack4j.model.network.Network;
import org.openstack4j.model.network.Port;
import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.openstack.compute.domain.NovaKeypair;
import org.openstack4j.openstack.networking.domain.NeutronSecurityGroup;

import featuretoggle.FeatureToggleDefinitions;

/**
 * One instance serves a single backup and task, because the backup GUID, formats and suffix are
 * fixed when it is built.
 */
public class MetadataExporter implements ExportMetadata {
    private static final Logger log = LogManager.getLogger(MetadataExporter.class);

    private final OpenStackSdkClient client;
    private final Task task;
    private final OpenstackRepository repository;
    /**
     * These defaults apply to full backups; the constructor swaps both formats for their _INC
     * variants when the backup is incremental.
     */
    private BackupFileFormat backupFileFormat = BackupFileFormat.VM_META_OPENSTACK;
    private BackupFileFormat volumeBackupFileFormat = BackupFileFormat.DISK_META_JSON;
    /**
     * Suffix added to every file name: ".json" for a full backup and ".json.inc" for an
     * incremental one.
     */
    private String extension = ".json";
    /**
     * GUID of the backup, handed to the metadata updater along with the security-group and network
     * records.
     */
    private String backupInternalId;
    private MetadataUpdater metadataUpdater;
    private final OpenstackClientRegistry clientRegistry;
    private final ToggleClient toggleClient;
    /**
     * Looks up the VirtualMachineDisk rows that get attached to volume and image files.
     */
    private final VirtualMachineDiskRepository virtualMachineDiskRepository;

    public MetadataExporter(OpenStackSdkClient newClient, Backup backup, Task task, MetadataUpdater metadataUpdater, OpenstackClientRegistry clientRegistry, ToggleClient toggleClient, OpenstackRepository repository) {
        this.metadataUpdater = metadataUpdater;
        this.client = newClient;
        this.task = task;
        this.backupInternalId = backup.getGuid();
        this.toggleClient = toggleClient;
        // Only INCREMENTAL switches formats and suffix; every other backup type keeps the defaults
        // above.
        if (backup.getType() == BackupType.INCREMENTAL) {
            backupFileFormat = BackupFileFormat.VM_META_OPENSTACK_INC;
            volumeBackupFileFormat = BackupFileFormat.DISK_META_JSON_INC;
            extension += ".inc";
        }
        this.clientRegistry = clientRegistry;
        this.repository = repository;
        // Taken from the global Registry rather than from the constructor arguments.
        this.virtualMachineDiskRepository = Registry.repo().virtualMachineDisk();
    }

    /**
     * Builds the usual updater, a BackupMetadataUpdater over the given connector and repository.
     */
    public static MetadataExporter of(OpenStackSdkClient newClient, Backup backup, Task task, OpenstackConnectorProvider openstackConnector, OpenstackClientRegistry clientRegistry, ToggleClient toggleClient, OpenstackRepository repository) {
        return new MetadataExporter(newClient, backup, task,
                BackupMetadataUpdater.of(openstackConnector, repository),
                clientRegistry, toggleClient, repository);
    }

    @Override
    public List<BackupFile> export(VirtualMachine vm) {
        // The server is fetched through a client scoped to this VM with Nova microversion "2.1",
        // and that one Server object feeds all three writers below.
        OpenStackSdkClient newClient = clientRegistry.scopeClientFromVMWithNovaMicroversion(vm, "2.1");
        Server server = newClient.compute().servers().get(vm.getUuid());

        newClient = clientRegistry.scopeClientFromVM(vm);

        // The instance file comes first in the returned immutable list, then the volume files,
        // then the image file if there is one.
        BackupFile instanceMetadata = exportInstanceMetadata(vm, server);
        List<BackupFile> diskMetadata = exportVolumeMetadata(vm, server);
        List<BackupFile> imageMetadata = exportImageMetadata(vm, server);

        return ImmutableList.<BackupFile>builder()
                .add(instanceMetadata)
                .addAll(diskMetadata)
                .addAll(imageMetadata)
                .build();
    }

    private BackupFile exportInstanceMetadata(VirtualMachine protectedEntity, Server remoteServer) {
        VirtualMachineDetailsResponse httpDomainServer = null;

        // The extra HTTP details are fetched only when OPENSTACK_ADDITIONAL_METADATA is on. A
        // failure is only logged, so the instance file is still written with these details left
        // null.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_ADDITIONAL_METADATA)) {
            try {
                httpDomainServer = clientRegistry.connector().server().httpGet(protectedEntity.getUuid());
            } catch (Exception e) {
                log.error("Failed to fetch additional metadata for server instance");
            }
        }
        // Ports are fetched first because both the networks and the floating IPs are derived from
        // them.
        List<? extends Port> ports = fetchPorts(remoteServer);
        List<? extends Network> networks = fetchNetworks(ports);
        List<NeutronSecurityGroup> securityGroups = fetchSecurityGroups(remoteServer);
        List<? extends NetFloatingIP> floatingIps = fetchFloatingIps(ports);
        NovaKeypair keypair = fetchKeyPairOrNull(remoteServer);
        VolumesMetadata volumesMetadata = fetchVolumesMetadata(remoteServer);
        var metadata = new InstanceMetadata(remoteServer, securityGroups, networks, ports, floatingIps, keypair, volumesMetadata, httpDomainServer);

        // Security-group and network records go to the database only when the security-group
        // restore router allows it; the instance file is written either way.
        if (SecurityGroupRestoreRouter.create().createByToggle()) {
            metadataUpdater.updateMetadataInDataBase(securityGroups.stream().map(SecurityGroupRecord::of).collect(Collectors.toList()),
                    OsVirtualMachine.of(remoteServer),
                    networks.stream().map(OsNetwork::of).collect(Collectors.toList()),
                    task.getHypervisorManager().getGuid(), backupInternalId);
        }
        return writeMetadataToFile(protectedEntity, metadata);
    }

    /**
     * Wraps the attached-volume data, which is an empty list when the delete-on-termination toggle
     * is off.
     */
    private VolumesMetadata fetchVolumesMetadata(Server remoteServer) {
        var attachedVolumes = fetchVolumesMetadataWithConnector(remoteServer);
        return VolumesMetadata.from(attachedVolumes);
    }

    /**
     * The connector call runs only when the delete-on-termination restore router is enabled;
     * otherwise the result is an immutable empty list.
     */
    private List<VolumeAttachedResponse> fetchVolumesMetadataWithConnector(Server remoteServer) {
        if (DeleteOnTerminationRestoreRouter.createProd().createByToggle()) {
            OpenstackConnectorProvider connector = clientRegistry.createConnector(client);
            return connector.volume().getAttachedVolumes(remoteServer.getId());
        } else {
            return List.of();
        }
    }

    /**
     * Returns an empty list if the server has no groups. Otherwise it lists every group, keeps
     * those in the server's tenant whose name matches a name in the server's groups, and returns
     * only Neutron groups. Matching is by name, so two groups in that tenant with the same name
     * are both kept.
     */
    private List<NeutronSecurityGroup> fetchSecurityGroups(Server remoteServer) {
        if (remoteServer.getSecurityGroups() == null || remoteServer.getSecurityGroups().isEmpty()) {
            return List.of();
        }

        return client.networking().securitygroup().list()
                .stream()
                .filter(groupByTenant -> groupByTenant.getTenantId().equals(remoteServer.getTenantId()))
                .filter(groupByName -> remoteServer.getSecurityGroups().stream().anyMatch(secGroup -> secGroup.getName().equals(groupByName.getName())))
                .filter(NeutronSecurityGroup.class::isInstance)
                .map(NeutronSecurityGroup.class::cast)
                .collect(Collectors.toList());
    }

    /**
     * Lists all floating IPs and keeps those whose port ID belongs to one of this server's ports;
     * with no ports the result is empty.
     */
    private List<? extends NetFloatingIP> fetchFloatingIps(List<? extends Port> ports) {
        List<String> portsIds = ports.stream().map(IdEntity::getId).toList();
        return client.networking().floatingip().list().stream()
                .filter(fip -> portsIds.contains(fip.getPortId()))
                .collect(Collectors.toList());
    }

    /**
     * Returns null when the server has no key name; otherwise it fetches the key pair by name and
     * casts it to NovaKeypair.
     */
    private NovaKeypair fetchKeyPairOrNull(Server remoteServer) {
        if (remoteServer.getKeyName() != null) {
            return (NovaKeypair) client.compute().keypairs().get(remoteServer.getKeyName());
        }
        return null;
    }

    /**
     * Writes one file per attached volume ID; IDs for which the volume lookup returns null are
     * skipped.
     */
    private List<BackupFile> exportVolumeMetadata(VirtualMachine protectedEntity, Server remoteServer) {
        return remoteServer.getOsExtendedVolumesAttached().stream()
                .map(volumeId -> client.blockStorage().volumes().get(volumeId))
                .filter(Objects::nonNull)
                .map(volume -> writeMetadataToFile(protectedEntity, volume))
                .collect(Collectors.toList());
    }

    /**
     * Returns an empty list when the server has no image ID or the image lookup returns null;
     * otherwise a list with one file.
     */
    private List<BackupFile> exportImageMetadata(VirtualMachine protectedEntity, Server remoteServer) {
        return Optional.ofNullable(remoteServer.getImageId())
                .map(volumeId -> client.imagesV2().get(volumeId))
                .filter(Objects::nonNull)
                .map(image -> Arrays.asList(writeMetadataToFile(protectedEntity, image)))
                .orElse(Collections.emptyList());
    }

    /**
     * Lists every port and keeps those whose device ID equals the server ID.
     */
    private List<? extends Port> fetchPorts(Server remoteServer) {
        return client.networking().port().list().stream()
                .filter(port -> port.getDeviceId().equals(remoteServer.getId()))
                .collect(Collectors.toList());
    }

    /**
     * Indexes all networks by ID and then maps each port to its network. Ports whose network is
     * not in the listing are dropped. A network used by two ports appears twice.
     */
    private List<? extends Network> fetchNetworks(List<? extends Port> ports) {
        Map<String, ? extends Network> networkIdToNetworkMap = client.networking().network().list().
                stream().collect(Collectors.toMap(IdEntity::getId, Function.identity()
        ));

        return ports.stream()
                .map(Port::getNetworkId)
                .map(networkIdToNetworkMap::get)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    /**
     * Names the instance file "<vm uuid><suffix>" in the task's output path and tags it with the
     * VM format. Unlike the volume and image files, it gets no size and no disk reference.
     */
    @SneakyThrows
    private BackupFile writeMetadataToFile(VirtualMachine protectedEntity, InstanceMetadata metadata) {
        String metaFilePath = new LegacyTaskPathCreator(task, protectedEntity)
                .getOutputFilePath(String.format("%s%s", protectedEntity.getUuid(), extension));
        if (Registry.featureToggleClient().isEnabled(FeatureToggleDefinitions.NIO_MIGRATION)) {
            java.nio.file.Files.writeString(
                    Registry.fileSystem().getPath(metaFilePath),
                    new ObjectMapper().writeValueAsString(metadata),
                    StandardCharsets.UTF_8
            );
        } else {
            FileUtils.writeStringToFile(
                    new File(metaFilePath),
                    new ObjectMapper().writeValueAsString(metadata),
                    StandardCharsets.UTF_8
            );
        }
        return new BackupFile(metaFilePath, backupFileFormat);
    }

    /**
     * Names the file after the volume ID and finds the matching disk by that UUID alone.
     */
    @SneakyThrows
    private BackupFile writeMetadataToFile(VirtualMachine protectedEntity, Volume volume) {
        String metaFilePath = new LegacyTaskPathCreator(task, protectedEntity)
                .getOutputFilePath(String.format("%s%s", volume.getId(), extension));

        return writeMetadataToFile(() -> virtualMachineDiskRepository.getByUuid(volume.getId()), volume,
                metaFilePath);
    }

    /**
     * Names the file after the image ID and finds the matching disk by image ID together with the
     * VM GUID.
     */
    @SneakyThrows
    private BackupFile writeMetadataToFile(VirtualMachine protectedEntity, Image image) {
        String metaFilePath = new LegacyTaskPathCreator(task, protectedEntity)
                .getOutputFilePath(String.format("%s%s", image.getId(), extension));
        return writeMetadataToFile(() -> virtualMachineDiskRepository.getByUuidAndVm(image.getId(), protectedEntity.getGuid()), image,
                metaFilePath);
    }

    /**
     * The disk lookup is passed as a Supplier, so it runs inside whichever writer the
     * NIO_MIGRATION toggle selects.
     */
    @SneakyThrows
    private <T> BackupFile writeMetadataToFile(Supplier<VirtualMachineDisk> virtualMachineDiskSupplier, T metadata, String metaFilePath) {
        return  Registry.featureToggleClient().isEnabled(FeatureToggleDefinitions.NIO_MIGRATION) ? newWriteMetadataToFile(virtualMachineDiskSupplier, metadata, metaFilePath) :
                oldWriteMetadataToFile(virtualMachineDiskSupplier, metadata, metaFilePath);
    }

    /**
     * Looks up the disk, writes the JSON with commons-io, and attaches the disk's name and GUID
     * only when the lookup found one. The size is read back from the written file. Both volume and
     * image files use the volume format.
     */
    @SneakyThrows
    private <T> BackupFile oldWriteMetadataToFile(Supplier<VirtualMachineDisk> virtualMachineDiskSupplier, T metadata, String metaFilePath) {
        File destination = new File(metaFilePath);
        VirtualMachineDisk vmDisk = virtualMachineDiskSupplier.get();
        FileUtils.writeStringToFile(
                destination,
                new ObjectMapper().writeValueAsString(metadata),
                StandardCharsets.UTF_8
        );
        BackupFile backupFile = new BackupFile(metaFilePath, volumeBackupFileFormat);
        Optional.ofNullable(vmDisk)
                .map(VirtualMachineDisk::getNameAndGuid)
                .ifPresent(backupFile::setVmDisk);
        backupFile.setSize(FileUtils.sizeOf(destination));
        return backupFile;
    }

    @SneakyThrows
    private <T> BackupFile newWriteMetadataToFile(Supplier<VirtualMachineDisk> virtualMachineDiskSupplier, T metadata, String metaFilePath) {
        Path path = Registry.fileSystem().getPath(metaFilePath);
        VirtualMachineDisk vmDisk = virtualMachineDiskSupplier.get();
        java.nio.file.Files.writeString(
                path,
                new ObjectMapper().writeValueAsString(metadata),
                StandardCharsets.UTF_8
        );
        BackupFile backupFile = new BackupFile(metaFilePath, volumeBackupFileFormat);
        Optional.ofNullable(vmDisk)
                .map(VirtualMachineDisk::getNameAndGuid)
                .ifPresent(backupFile::setVmDisk);
        backupFile.setSize(java.nio.file.Files.size(path));
        return backupFile;
    }
}
