/*
 * Builds and stores the metadata backup files for one OpenStack virtual machine. `export` loads
 * the server using a client scoped to Nova microversion 2.1. It then writes one JSON file for the
 * instance, one for each attached volume that block storage returns, and one for the boot image
 * when the server has an image id. The instance file bundles ports, networks, security groups,
 * floating IPs, keypair, volume attachments and optional HTTP details. When the direct-transfer
 * flag set in the constructor is on, every file goes through the transfer API instead of the local
 * staging path. Otherwise a feature toggle picks NIO or commons-io writes. Incremental backups
 * switch both file formats and add an ".inc" suffix to every file name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.exportflow.metadata;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;

import eu.jaldato.pelnovo.datatransfer.TransferResult;
import eu.jaldato.pelnovo.datatransfer.api.TransferApi;
import eu.jaldato.pelnovo.datatransfer.api.TransferRequests;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;
import eu.jaldato.pelnovo.datatransfer.source.TransferSourceFormat;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.repository.OpenstackRepository;
import eu.jaldato.pelnovo.engine.api.repository.VirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.datatransfer.destination.DirectTransferPolicy;
import eu.jaldato.pelnovo.engine.shared.registry.FileSystem;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.PortDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VirtualMachineDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeAttachedResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.exportflow.metadata.model.InstanceMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.exportflow.metadata.model.VolumesMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.exportflow.metadata.update.BackupMetadataUpdater;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.exportflow.metadata.update.MetadataUpdater;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRecord;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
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

public class MetadataExporter implements ExportMetadata {

    private static final Logger log = LogManager.getLogger(MetadataExporter.class);
    /**
     * Serializes the instance metadata and the transfer-path content; the commons-io and NIO disk
     * writers build their own `ObjectMapper` on each call instead.
     */
    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();
    private final OpenStackSdkClient client;
    private final Task task;
    private final OpenstackClientFactory clientRegistry;
    private final ToggleClient toggleClient;
    private final FileSystem fileSystem;
    private final VirtualMachineDiskRepository virtualMachineDiskRepository;
    private final TransferApi transferApi;
    /**
     * Fixed at construction. When true, every metadata file is sent through `transferApi` and this
     * class writes nothing to the local file system.
     */
    private final boolean useTransferApiForFullDiskAttachmentMetadata;

    /**
     * These three defaults describe a full backup; the constructor replaces all of them for
     * incremental backups, so they must stay in step with each other.
     */
    private BackupFileFormat backupFileFormat = BackupFileFormat.VM_META_OPENSTACK;
    private BackupFileFormat volumeBackupFileFormat = BackupFileFormat.DISK_META_JSON;
    private String extension = ".json";

    private final String backupInternalId;

    private final MetadataUpdater metadataUpdater;

    public MetadataExporter(
            OpenStackSdkClient client,
            Backup backup,
            Task task,
            MetadataUpdater metadataUpdater,
            OpenstackClientFactory clientRegistry,
            ToggleClient toggleClient,
            FileSystem fileSystem,
            VirtualMachineDiskRepository virtualMachineDiskRepository,
            TransferApi transferApi) {
        this.metadataUpdater = metadataUpdater;
        this.client = client;
        this.task = task;
        this.backupInternalId = backup.getGuid();
        this.toggleClient = toggleClient;
        this.fileSystem = fileSystem;
        this.virtualMachineDiskRepository = virtualMachineDiskRepository;
        this.transferApi = transferApi;
        // A null `transferApi` forces this to false whatever the policy decides, so
        // `writeMetadataWithTransferApi` is only reached with a non-null API.
        this.useTransferApiForFullDiskAttachmentMetadata = transferApi != null
                && DirectTransferPolicy.shouldUse(task, backup);

        // For example, volume "abc" is written as "abc.json" in a full backup but as
        // "abc.json.inc" in an incremental one, and the formats become the `_INC` variants.
        if (backup.getType() == BackupType.INCREMENTAL) {
            backupFileFormat = BackupFileFormat.VM_META_OPENSTACK_INC;
            volumeBackupFileFormat = BackupFileFormat.DISK_META_JSON_INC;
            extension = extension + ".inc";
        }
        this.clientRegistry = clientRegistry;
    }

    /**
     * Builds the default `BackupMetadataUpdater` from the connector and repository, so callers
     * need not construct one.
     */
    public static MetadataExporter of(
            OpenStackSdkClient client,
            Backup backup,
            Task task,
            OpenstackConnectorProvider openstackConnector,
            OpenstackClientFactory clientRegistry,
            ToggleClient toggleClient,
            OpenstackRepository repository,
            FileSystem fileSystem,
            VirtualMachineDiskRepository virtualMachineDiskRepository,
            TransferApi transferApi) {
        return new MetadataExporter(
                client, backup, task,
                BackupMetadataUpdater.of(openstackConnector, repository),
                clientRegistry,
                toggleClient,
                fileSystem,
                virtualMachineDiskRepository, 
                transferApi);
    }

    @Override
    public List<BackupFile> export(VirtualMachine vm) {

        // Only the server lookup uses this microversion-scoped client; all later fetches go
        // through the `client` field given at construction.
        OpenStackSdkClient newClient = clientRegistry.scopeClientFromVMWithNovaMicroversion(vm, "2.1");
        Server server = newClient.compute().servers().get(vm.getUuid());
        // The value returned here is discarded; the call is made only for its effect on the
        // registry.
        clientRegistry.scopeClientFromVM(vm);

        // The order is fixed: instance file first, then volume files, then at most one image file.
        // The instance element is never null, because `writeMetadataToFile` either returns a new
        // `BackupFile` or throws, and `ImmutableList` rejects nulls.
        BackupFile instanceMetadata = exportInstanceMetadata(vm, server);
        List<BackupFile> diskMetadata = exportVolumeMetadata(vm, server);
        List<BackupFile> imageMetadata = exportImageMetadata(vm, server);

        return ImmutableList.<BackupFile>builder().add(instanceMetadata)
                .addAll(diskMetadata)
                .addAll(imageMetadata)
                .build();
    }

    /**
     * Gathers every related resource before serializing. Ports are fetched first because both
     * networks and floating IPs are derived from them.
     */
    private BackupFile exportInstanceMetadata(VirtualMachine protectedEntity, Server remoteServer) {
        VirtualMachineDetailsResponse httpServerDetails = fetchHttpServerDetails(protectedEntity);
        List<PortDetailsResponse> httpPortDetails = fetchHttpPortDetails(remoteServer);
        List<? extends Port> ports = fetchPorts(remoteServer);
        List<? extends Network> networks = fetchNetworks(ports);
        List<NeutronSecurityGroup> securityGroups = fetchSecurityGroups(remoteServer);
        List<? extends NetFloatingIP> floatingIps = fetchFloatingIps(ports);
        NovaKeypair keypair = fetchKeyPairOrNull(remoteServer);
        VolumesMetadata volumesMetadata = fetchVolumesMetadata(remoteServer);

        InstanceMetadata metadata = new InstanceMetadata(remoteServer, securityGroups, networks, ports,
                floatingIps, keypair, volumesMetadata, httpServerDetails, httpPortDetails);

        // With the toggle on, security group and network records are stored under the hypervisor
        // manager guid and this backup's guid before the file is written. A failure here therefore
        // stops the instance file from being produced.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.SECURITY_GROUP_RESTORE)) {
            metadataUpdater.updateMetadataInDataBase(
                    securityGroups.stream().map(SecurityGroupRecord::of).toList(),
                    OsVirtualMachine.of(remoteServer),
                    networks.stream().map(OsNetwork::of).toList(),
                    task.getHypervisorManager().getGuid(),
                    backupInternalId);
        }

        return writeMetadataToFile(protectedEntity, metadata);
    }

    /**
     * Returns null when the toggle is off or the call fails, and `InstanceMetadata` receives that
     * null as is.
     */
    private VirtualMachineDetailsResponse fetchHttpServerDetails(VirtualMachine protectedEntity) {
        if (!toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_ADDITIONAL_METADATA)) {
            return null;
        }
        try {
            return clientRegistry.connector()
                    .server()
                    .httpGet(protectedEntity.getUuid());
        } catch (Exception e) {
            log.error("Failed to fetch server details via http client: {}", protectedEntity.getUuid(), e);
            return null; // additional metadata fetch should not block backup process
        }
    }

    /**
     * Gives an empty list, never null, both when the toggle is off and when the call fails.
     */
    private List<PortDetailsResponse> fetchHttpPortDetails(Server remoteServer) {
        if (!toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_ADDITIONAL_METADATA)) {
            return List.of();
        }
        try {
            return clientRegistry.connector()
                    .port()
                    .detailsByDeviceId(remoteServer.getId());
        } catch (Exception e) {
            log.error("Failed to fetch port details via http client for server: {}", remoteServer.getId(), e);
            return List.of(); // additional metadata fetch should not block backup process
        }
    }

    private VolumesMetadata fetchVolumesMetadata(Server remoteServer) {
        List<VolumeAttachedResponse> attachedVolumes = fetchVolumesMetadataWithConnector(remoteServer);
        return VolumesMetadata.from(attachedVolumes);
    }

    /**
     * Unlike the two HTTP fetches above, this call is not wrapped in try/catch, so any exception
     * it throws propagates out of `export`.
     */
    private List<VolumeAttachedResponse> fetchVolumesMetadataWithConnector(Server remoteServer) {
        if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_DELETE_ON_TERMINATION_RESTORE)) {
            OpenstackConnectorProvider connector = clientRegistry.createConnector(client);
            return connector.volume()
                    .getAttachedVolumes(remoteServer.getId());
        }
        return List.of();
    }

    /**
     * The server lists its groups by name only, so the full group list is narrowed to those in the
     * server's tenant whose name matches one of the server's. For example, a server group
     * "default" in tenant T picks only the "default" group owned by T. A server with no groups
     * skips the API call.
     */
    private List<NeutronSecurityGroup> fetchSecurityGroups(Server remoteServer) {
        if (remoteServer.getSecurityGroups() == null || remoteServer.getSecurityGroups().isEmpty()) {
            return List.of();
        }

        return client.networking()
                .securitygroup()
                .list()
                .stream()
                .filter(groupByTenant -> groupByTenant.getTenantId().equals(remoteServer.getTenantId()))
                .filter(groupByName -> remoteServer.getSecurityGroups().stream()
                        .anyMatch(secGroup -> secGroup.getName().equals(groupByName.getName())))
                .filter(NeutronSecurityGroup.class::isInstance)
                .map(NeutronSecurityGroup.class::cast)
                .toList();
    }

    /**
     * Keeps only floating IPs bound to one of this server's ports; with no ports the result is
     * empty.
     */
    private List<? extends NetFloatingIP> fetchFloatingIps(List<? extends Port> ports) {
        List<String> portsIds =
                ports.stream().map(IdEntity::getId).toList();
        return client.networking().floatingip().list().stream()
                .filter(fip -> portsIds.contains(fip.getPortId()))
                .toList();
    }

    /**
     * The keypair is looked up by the server's key name and cast to the Neutron-free Nova type
     * that `InstanceMetadata` expects; servers without a key name give null.
     */
    private NovaKeypair fetchKeyPairOrNull(Server remoteServer) {
        if (remoteServer.getKeyName() != null) {
            return (NovaKeypair) client.compute().keypairs().get(remoteServer.getKeyName());
        }
        return null;
    }

    /**
     * Each attached volume id is resolved separately. Ids for which block storage returns null are
     * dropped, so the result can be shorter than the attachment list.
     */
    private List<BackupFile> exportVolumeMetadata(VirtualMachine protectedEntity, Server remoteServer) {
        return remoteServer.getOsExtendedVolumesAttached().stream()
                .map(volumeId -> client.blockStorage().volumes().get(volumeId))
                .filter(Objects::nonNull)
                .map(volume -> writeMetadataToFile(protectedEntity, volume))
                .toList();
    }

    /**
     * A null image id yields an empty list, so callers always receive a list of zero or one file.
     */
    private List<BackupFile> exportImageMetadata(VirtualMachine protectedEntity, Server remoteServer) {
        return Optional.ofNullable(remoteServer.getImageId())
                .map(volumeId -> client.imagesV2().get(volumeId))
                .map(image -> Collections.singletonList(writeMetadataToFile(protectedEntity, image)))
                .orElse(Collections.emptyList());
    }

    /**
     * Ports are matched by device id against the server id.
     */
    private List<? extends Port> fetchPorts(Server remoteServer) {
        return client.networking().port().list()
                .stream()
                .filter(port -> port.getDeviceId().equals(remoteServer.getId()))
                .toList();
    }

    /**
     * `Collectors.toMap` throws if the listing repeats a network id. Ports whose network is not in
     * the listing are dropped. Two ports on the same network add that network twice.
     */
    private List<? extends Network> fetchNetworks(List<? extends Port> ports) {
        Map<String, ? extends Network> networkIdToNetworkMap = client.networking()
                .network()
                .list()
                .stream()
                .collect(Collectors.toMap(IdEntity::getId, Function.identity()));

        return ports.stream()
                .map(Port::getNetworkId)
                .map(networkIdToNetworkMap::get)
                .filter(Objects::nonNull)
                .toList();
    }

    @SneakyThrows
    private BackupFile writeMetadataToFile(VirtualMachine protectedEntity, InstanceMetadata metadata) {
        String metaFilePath = new LegacyExportStagingPath(task, protectedEntity).filePath(String.format("%s%s", protectedEntity.getUuid(), extension));
        String serializedMetadata = OBJECT_MAPPER.writeValueAsString(metadata);
        // Returns before any local write, using the VM-level transfer source format.
        if (useTransferApiForFullDiskAttachmentMetadata) {
            return writeMetadataWithTransferApi(metaFilePath, serializedMetadata, backupFileFormat, transferSourceFormat());
        }
        if (toggleClient.isEnabled(FeatureToggleDefinitions.NIO_MIGRATION)) {
            Files.writeString(fileSystem.getPath(metaFilePath), serializedMetadata, StandardCharsets.UTF_8);
        } else {
            FileUtils.writeStringToFile(new File(metaFilePath), serializedMetadata, StandardCharsets.UTF_8);
        }
        BackupFile backupFile = new BackupFile(metaFilePath, backupFileFormat);
        backupFile.setSize((long) serializedMetadata.getBytes(StandardCharsets.UTF_8).length);
        return backupFile;
    }

    @SneakyThrows
    private BackupFile writeMetadataToFile(VirtualMachine protectedEntity, Volume volume) {
        String metaFilePath = new LegacyExportStagingPath(task, protectedEntity).filePath(String.format("%s%s", volume.getId(), extension));
        return writeMetadataToFile(() -> virtualMachineDiskRepository.getByUuid(volume.getId()),
                volume,
                metaFilePath);
    }

    @SneakyThrows
    private BackupFile writeMetadataToFile(VirtualMachine protectedEntity, Image image) {
        String metaFilePath = new LegacyExportStagingPath(task, protectedEntity).filePath(String.format("%s%s", image.getId(), extension));
        return writeMetadataToFile(() -> virtualMachineDiskRepository.getByUuidAndVm(image.getId(), protectedEntity.getGuid()),
                image,
                metaFilePath);
    }

    @SneakyThrows
    private <T> BackupFile writeMetadataToFile(Supplier<VirtualMachineDisk> virtualMachineDiskSupplier,
                                               T metadata,
                                               String metaFilePath) {
        if (useTransferApiForFullDiskAttachmentMetadata) {
            return transferMetadataToFile(virtualMachineDiskSupplier, metadata, metaFilePath);
        }
        return toggleClient.isEnabled(FeatureToggleDefinitions.NIO_MIGRATION) ?
                newWriteMetadataToFile(virtualMachineDiskSupplier, metadata, metaFilePath) :
                oldWriteMetadataToFile(virtualMachineDiskSupplier, metadata, metaFilePath);
    }

    @SneakyThrows
    private <T> BackupFile transferMetadataToFile(Supplier<VirtualMachineDisk> virtualMachineDiskSupplier,
                                                  T metadata,
                                                  String metaFilePath) {
        String serializedMetadata = OBJECT_MAPPER.writeValueAsString(metadata);
        BackupFile backupFile = writeMetadataWithTransferApi(
                metaFilePath,
                serializedMetadata,
                volumeBackupFileFormat,
                TransferSourceFormat.DISK_METADATA);
        Optional.ofNullable(virtualMachineDiskSupplier.get())
                .map(VirtualMachineDisk::getNameAndGuid)
                .ifPresent(backupFile::setVmDisk);
        return backupFile;
    }

    /**
     * Only the file-name part of the staging path is sent. For example, ".../abc.json.inc" is sent
     * as "abc.json.inc", while the full path is kept in the returned `BackupFile`. Size is counted
     * in UTF-8 bytes, so "é" counts as 2. A failed result throws `IllegalStateException` and
     * aborts the whole export.
     */
    private BackupFile writeMetadataWithTransferApi(String metaFilePath,
                                                    String content,
                                                    BackupFileFormat format,
                                                    TransferSourceFormat transferSourceFormat) {
        String fileName = Path.of(metaFilePath).getFileName().toString();
        TransferRequest metadataTransfer = TransferRequests.text()
                .utf8(transferSourceFormat, fileName, content);
        TransferResult transferResult = transferApi.transfer(metadataTransfer);
        if (!transferResult.isSuccess()) {
            throw new IllegalStateException("Metadata transfer failed: " + transferResult.errorMessage());
        }

        BackupFile backupFile = new BackupFile(metaFilePath, format);
        backupFile.setSize((long) content.getBytes(StandardCharsets.UTF_8).length);
        return backupFile;
    }

    /**
     * Any format other than the full-backup one maps to the incremental source format.
     */
    private TransferSourceFormat transferSourceFormat() {
        return backupFileFormat == BackupFileFormat.VM_META_OPENSTACK
                ? TransferSourceFormat.VM_METADATA
                : TransferSourceFormat.VM_METADATA_INCREMENTAL;
    }

    @SneakyThrows
    private <T> BackupFile oldWriteMetadataToFile(Supplier<VirtualMachineDisk> virtualMachineDiskSupplier, T metadata, String metaFilePath) {
        File destination = new File(metaFilePath);
        VirtualMachineDisk vmDisk = virtualMachineDiskSupplier.get();
        FileUtils.writeStringToFile(destination, new ObjectMapper().writeValueAsString(metadata), StandardCharsets.UTF_8);
        BackupFile backupFile = new BackupFile(metaFilePath, volumeBackupFileFormat);
        Optional.ofNullable(vmDisk)
                .map(VirtualMachineDisk::getNameAndGuid)
                .ifPresent(backupFile::setVmDisk);
        backupFile.setSize(FileUtils.sizeOf(destination));
        return backupFile;
    }

    @SneakyThrows
    private <T> BackupFile newWriteMetadataToFile(Supplier<VirtualMachineDisk> virtualMachineDiskSupplier, T metadata, String metaFilePath) {
        Path path = fileSystem.getPath(metaFilePath);
        VirtualMachineDisk vmDisk = virtualMachineDiskSupplier.get();
        Files.writeString(path, new ObjectMapper().writeValueAsString(metadata), StandardCharsets.UTF_8);
        BackupFile backupFile = new BackupFile(metaFilePath, volumeBackupFileFormat);
        Optional.ofNullable(vmDisk)
                .map(VirtualMachineDisk::getNameAndGuid)
                .ifPresent(backupFile::setVmDisk);
        backupFile.setSize(Files.size(path));
        return backupFile;
    }
}
