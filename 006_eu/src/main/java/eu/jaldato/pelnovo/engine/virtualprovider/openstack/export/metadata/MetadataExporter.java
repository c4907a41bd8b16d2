/*
 * Gathers the metadata of one OpenStack instance being backed up (server, ports, networks,
 * security groups, floating IPs, keypair, attached volumes and boot image), serializes each part
 * to JSON and stores it as a backup file, returning a BackupFile descriptor for each. The export
 * method fetches the server once and feeds it to three stages: instance metadata, then one file
 * per attached volume, then at most one file for the image. Every write goes through the transfer
 * API when the flag fixed at construction is set, and otherwise to the local filesystem through
 * either NIO or commons-io, chosen by a feature toggle. Other toggles decide whether Neutron data
 * comes from the SDK or an HTTP connector, whether extra HTTP details are embedded, and whether
 * security groups and networks are also saved to the database.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.metadata;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;

import eu.jaldato.pelnovo.datatransfer.api.TransferRequests;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;
import eu.jaldato.pelnovo.datatransfer.source.TransferSourceFormat;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.datatransfer.destination.DirectTransferPolicy;
import eu.jaldato.pelnovo.engine.datatransfer.destination.EngineTransferApi;
import eu.jaldato.pelnovo.engine.shared.registry.FileSystem;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core.NeutronResponseMapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.PortDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VirtualMachineDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeAttachedResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackBackupRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.InstanceMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.VolumesMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.BackupArtifact;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.InstanceBackup;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.InstanceId;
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
import lombok.extern.log4j.Log4j2;

import org.apache.commons.io.FileUtils;
import org.openstack4j.model.common.IdEntity;
import org.openstack4j.model.compute.Server;
import org.openstack4j.model.image.v2.Image;
import org.openstack4j.model.network.NetFloatingIP;
import org.openstack4j.model.network.Network;
import org.openstack4j.model.network.Port;
import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.openstack.compute.domain.NovaKeypair;
import org.openstack4j.openstack.networking.domain.NeutronFloatingIP;
import org.openstack4j.openstack.networking.domain.NeutronNetwork;
import org.openstack4j.openstack.networking.domain.NeutronPort;
import org.openstack4j.openstack.networking.domain.NeutronSecurityGroup;

@Log4j2
public class MetadataExporter {

    /**
     * Shared serializer for the instance metadata and for the transfer-API path; the two local
     * volume/image write methods build their own mapper instead.
     */
    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    private final OpenStackSdkClient client;
    private final Task task;
    private final OpenstackClientFactory clientRegistry;
    private final ToggleClient toggleClient;
    private final FileSystem fileSystem;
    private final OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository;
    private final EngineTransferApi transferApi;
    /**
     * Fixed once by the factory, this flag routes every write in this class, instance, volume and
     * image alike, through the transfer API instead of the local filesystem.
     */
    private final boolean useTransferApiForDiskAttachmentMetadata;
    private final BackupMetadataUpdater metadataUpdater;

    private MetadataExporter(OpenStackSdkClient client,
                             Task task,
                             BackupMetadataUpdater metadataUpdater,
                             OpenstackClientFactory clientRegistry,
                             ToggleClient toggleClient,
                             FileSystem fileSystem,
                             OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository,
                             EngineTransferApi transferApi,
                             boolean useTransferApiForDiskAttachmentMetadata) {
        this.metadataUpdater = metadataUpdater;
        this.client = client;
        this.task = task;
        this.toggleClient = toggleClient;
        this.fileSystem = fileSystem;
        this.virtualMachineDiskRepository = virtualMachineDiskRepository;
        // Only transferApi is null-checked here; the factory has already called isSupported on it
        // before reaching this constructor.
        this.transferApi = Objects.requireNonNull(transferApi, "transferApi cannot be null");
        this.useTransferApiForDiskAttachmentMetadata = useTransferApiForDiskAttachmentMetadata;
        this.clientRegistry = clientRegistry;
    }

    /**
     * Overload that takes the SDK client from the connector and delegates to the full factory.
     */
    public static MetadataExporter of(InstanceBackup instance, Task task, OpenstackConnectorProvider openstackConnector, OpenstackClientFactory clientRegistry, ToggleClient toggleClient, OpenstackBackupRepository backupRepository, FileSystem fileSystem, OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository, EngineTransferApi transferApi) {
        return of(openstackConnector.getClient(), instance, task, openstackConnector, clientRegistry, toggleClient, backupRepository, fileSystem, virtualMachineDiskRepository, transferApi);
    }

    public static MetadataExporter of(OpenStackSdkClient client, InstanceBackup instance, Task task, OpenstackConnectorProvider openstackConnector, OpenstackClientFactory clientRegistry, ToggleClient toggleClient, OpenstackBackupRepository backupRepository, FileSystem fileSystem, OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository, EngineTransferApi transferApi) {
        // The updater is built from the same connector and repository passed in, and is used only
        // when the SECURITY_GROUP_RESTORE toggle is on.
        BackupMetadataUpdater metadataUpdater = BackupMetadataUpdater.of(openstackConnector, backupRepository);
        // Metadata goes through the transfer API only when it is available and the task's policy allows direct transfer
        boolean useTransferApiForDiskAttachmentMetadata = transferApi.isSupported()
            && DirectTransferPolicy.shouldUse(task, instance.backupType(), instance.exportMode());

        return new MetadataExporter(client, task, metadataUpdater, clientRegistry, toggleClient, fileSystem, virtualMachineDiskRepository, transferApi, useTransferApiForDiskAttachmentMetadata);
    }

    /**
     * The returned list keeps a fixed order: the instance file first, then the volume files in the
     * server's attachment order, then the image file if any.
     */
    public List<BackupFile> export(VirtualMachine vm, InstanceBackup instance) {
        // The server is read through a client scoped with Nova microversion 2.1; that one Server
        // object is then shared by all three export stages.
        OpenStackSdkClient newClient = clientRegistry.scopeClientFromVMWithNovaMicroversion(vm, "2.1");
        Server server = newClient.compute().servers().get(instance.instanceId().uuid());
        // The result of this call is not kept; the stages that follow use the client field and the
        // registry's connectors.
        clientRegistry.scopeClientFromVM(vm);
        BackupFile instanceMetadata = exportInstanceMetadata(server, instance);
        List<BackupFile> diskMetadata = exportVolumeMetadata(instance, server);
        List<BackupFile> imageMetadata = exportImageMetadata(instance, server);
        return ImmutableList
                .<BackupFile>builder()
                .add(instanceMetadata)
                .addAll(diskMetadata)
                .addAll(imageMetadata)
                .build();
    }

    private BackupFile exportInstanceMetadata(Server remoteServer, InstanceBackup instance) {
        // Both HTTP detail sets are fetched before the toggle branch so that either path embeds
        // them; they come back null or empty when the additional-metadata toggle is off or the
        // request fails.
        var httpServerDetails = fetchHttpServerDetails(instance.instanceId());
        var httpPortDetails = fetchHttpPortDetails(remoteServer);

        // With HTTP_CLIENT_MIGRATION on, Neutron data comes from the HTTP connector and none of
        // the SDK fetches below run.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.HTTP_CLIENT_MIGRATION)) {
            return exportHttpNeutronMetadata(instance, remoteServer, httpServerDetails, httpPortDetails);
        }

        // Ports are fetched first because networks and floating IPs are both derived from them;
        // security groups come from the server itself.
        List<? extends Port> ports = fetchPorts(remoteServer);
        List<? extends Network> networks = fetchNetworks(ports);
        List<NeutronSecurityGroup> securityGroups = fetchSecurityGroups(remoteServer);
        List<? extends NetFloatingIP> floatingIps = fetchFloatingIps(ports);
        NovaKeypair keypair = fetchKeyPairOrNull(remoteServer);
        VolumesMetadata volumesMetadata = fetchVolumesMetadata(remoteServer);

        var metadata = new InstanceMetadata(
                remoteServer,
                securityGroups,
                networks,
                ports,
                floatingIps,
                keypair,
                volumesMetadata,
                httpServerDetails,
                httpPortDetails
        );
        // The database copy of security groups and networks is written only under this toggle, and
        // it uses the same filtered lists that go into the file.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.SECURITY_GROUP_RESTORE)) {
            metadataUpdater.updateMetadataInDataBase(
                    securityGroups.stream().map(SecurityGroupRecord::of).toList(),
                    OsVirtualMachine.of(remoteServer),
                    networks.stream().map(OsNetwork::of).toList(),
                    this.task.getHypervisorManager().getGuid(),
                    instance.backupGuid());
        }

        return writeMetadataToFile(instance, metadata);
    }

    /**
     * Builds the same InstanceMetadata shape as the SDK path, but from the connector's Neutron
     * responses converted into openstack4j domain classes.
     */
    private BackupFile exportHttpNeutronMetadata(InstanceBackup instance,
                                                 Server remoteServer,
                                                 VirtualMachineDetailsResponse httpServerDetails,
                                                 List<PortDetailsResponse> httpPortDetails) {
        // Security groups are kept only when their owner matches the server's tenant and their
        // name appears in the server's own group list; a server with a null group list keeps none.
        var neutron = clientRegistry.createConnector(client).neutronMetadata(remoteServer.getId());

        // The project id takes precedence; the tenant id is used when no project id is present
        var groups = neutron.securityGroups().stream()
                .filter(g -> Objects.equals(g.getProjectId() == null ? g.getTenantId() : g.getProjectId(), remoteServer.getTenantId()))
                .filter(g -> remoteServer.getSecurityGroups() != null
                        && remoteServer.getSecurityGroups().stream().anyMatch(s -> Objects.equals(s.getName(), g.getName())))
                .toList();

        // A lenient mapper is built here so that response fields with no counterpart in the
        // Neutron domain classes are dropped instead of failing the conversion.
        var mapper = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        // Networks, ports and floating IPs are used as neutronMetadata returns them, with no
        // further filtering here, while the security groups are the filtered list.
        var metadata = new InstanceMetadata(
                remoteServer,
                groups.stream().map(g -> mapper.convertValue(g, NeutronSecurityGroup.class)).toList(),
                neutron.networks().stream().map(n -> mapper.convertValue(n, NeutronNetwork.class)).toList(),
                neutron.ports().stream().map(p -> mapper.convertValue(p, NeutronPort.class)).toList(),
                neutron.floatingIps().stream().map(f -> mapper.convertValue(f, NeutronFloatingIP.class)).toList(),
                fetchKeyPairOrNull(remoteServer),
                fetchVolumesMetadata(remoteServer),
                httpServerDetails,
                httpPortDetails
        );

        // The database records are mapped straight from the HTTP responses by
        // NeutronResponseMapper, not from the converted domain objects placed in the file.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.SECURITY_GROUP_RESTORE)) {
            metadataUpdater.updateMetadataInDataBase(
                    groups.stream().map(NeutronResponseMapper::securityGroup).toList(),
                    OsVirtualMachine.of(remoteServer),
                    neutron.networks().stream().map(NeutronResponseMapper::network).toList(),
                    this.task.getHypervisorManager().getGuid(),
                    instance.backupGuid());
        }

        return writeMetadataToFile(instance, metadata);
    }

    /**
     * Returns null when the additional-metadata toggle is off, or when the request throws, in
     * which case the error is logged and the export continues without these details.
     */
    private VirtualMachineDetailsResponse fetchHttpServerDetails(InstanceId instanceId) {
        if (!toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_ADDITIONAL_METADATA)) {
            return null;
        }
        try {
            return clientRegistry.connector().server().httpGet(instanceId.uuid());
        } catch (Exception e) {
            log.error("Failed to fetch server details via http client: {}", instanceId.uuid(), e);
            return null;
        }
    }

    /**
     * Same contract as the server details: an empty list, never null, when the toggle is off or
     * the request fails.
     */
    private List<PortDetailsResponse> fetchHttpPortDetails(Server remoteServer) {
        if (!toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_ADDITIONAL_METADATA)) {
            return List.of();
        }
        try {
            return clientRegistry.connector().port().detailsByDeviceId(remoteServer.getId());
        } catch (Exception e) {
            log.error("Failed to fetch port details via http client for server: {}", remoteServer.getId(), e);
            return List.of();
        }
    }

    /**
     * Whatever the toggle, VolumesMetadata is always built, from an empty list when volume details
     * are not fetched.
     */
    private VolumesMetadata fetchVolumesMetadata(Server remoteServer) {
        List<VolumeAttachedResponse> attachedVolumes = fetchVolumesMetadataWithConnector(remoteServer);
        return VolumesMetadata.from(attachedVolumes);
    }

    /**
     * Attached volumes are only queried under the delete-on-termination toggle, through a
     * connector built around the client field.
     */
    private List<VolumeAttachedResponse> fetchVolumesMetadataWithConnector(Server remoteServer) {
        if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_DELETE_ON_TERMINATION_RESTORE)) {
            OpenstackConnectorProvider connector = clientRegistry.createConnector(client);
            return connector.volume().getAttachedVolumes(remoteServer.getId());
        }

        return List.of();
    }

    /**
     * Returns early when the server names no groups, so the full group list is not requested for
     * nothing.
     */
    private List<NeutronSecurityGroup> fetchSecurityGroups(Server remoteServer) {
        if (remoteServer.getSecurityGroups() == null || remoteServer.getSecurityGroups().isEmpty()) {
            return List.of();
        }

        // All groups are listed and filtered locally: same tenant as the server, a name the server
        // lists, and only NeutronSecurityGroup instances, since others are dropped rather than
        // cast.
        return client.networking().securitygroup().list().stream()
                .filter(groupByTenant -> groupByTenant.getTenantId().equals(remoteServer.getTenantId()))
                .filter(groupByName -> remoteServer.getSecurityGroups().stream().anyMatch(secGroup -> secGroup.getName().equals(groupByName.getName())))
                .filter(NeutronSecurityGroup.class::isInstance)
                .map(NeutronSecurityGroup.class::cast)
                .toList();
    }

    /**
     * All floating IPs are listed and kept only when they point to one of this server's ports;
     * with no ports the result is empty.
     */
    private List<? extends NetFloatingIP> fetchFloatingIps(List<? extends Port> ports) {
        List<String> portsIds = ports.stream().map(IdEntity::getId).toList();
        return client.networking().floatingip().list().stream()
                .filter(fip -> portsIds.contains(fip.getPortId()))
                .toList();
    }

    /**
     * Returns null when the server has no key name; otherwise the keypair is looked up by that
     * name and cast to NovaKeypair.
     */
    private NovaKeypair fetchKeyPairOrNull(Server remoteServer) {
        if (remoteServer.getKeyName() != null) {
            return (NovaKeypair) client.compute().keypairs().get(remoteServer.getKeyName());
        }
        return null;
    }

    /**
     * Produces one file per attached volume id; ids whose lookup returns null are skipped, so the
     * list can be shorter than the attachment list.
     */
    private List<BackupFile> exportVolumeMetadata(InstanceBackup instance, Server remoteServer) {
        return remoteServer.getOsExtendedVolumesAttached().stream()
                .map(volumeId -> client.blockStorage().volumes().get(volumeId))
                .filter(Objects::nonNull)
                .map(volume -> writeMetadataToFile(instance, volume))
                .toList();
    }

    /**
     * The lambda parameter holds the image id; a null image id, or a null image from the lookup,
     * yields an empty list rather than a file.
     */
    private List<BackupFile> exportImageMetadata(InstanceBackup instance, Server remoteServer) {
        return Optional.ofNullable(remoteServer.getImageId())
                .map(volumeId -> client.imagesV2().get(volumeId))
                .map(image -> Collections.singletonList(writeMetadataToFile(instance, image)))
                .orElse(Collections.emptyList());
    }

    /**
     * All ports are listed and kept only when their device id equals the server id.
     */
    private List<? extends Port> fetchPorts(Server remoteServer) {
        return client.networking().port().list().stream()
                    .filter(port -> port.getDeviceId().equals(remoteServer.getId()))
                    .toList();
    }

    /**
     * Networks are indexed by id, then resolved once per port, so two ports on network A give [A,
     * A], and a port whose network is absent from the listing is dropped. Collectors.toMap throws
     * if two listed networks share an id.
     */
    private List<? extends Network> fetchNetworks(List<? extends Port> ports) {
        Map<String, ? extends Network> networkIdToNetworkMap = client.networking().network().list().stream()
                .collect(Collectors.toMap(IdEntity::getId, Function.identity()));

        return ports.stream()
                .map(Port::getNetworkId)
                .map(networkIdToNetworkMap::get)
                .filter(Objects::nonNull)
                .toList();
    }

    /**
     * SneakyThrows lets the checked exceptions from serialization and file writing escape without
     * being declared.
     */
    @SneakyThrows
    private BackupFile writeMetadataToFile(InstanceBackup instance, InstanceMetadata metadata) {
        // Path and format of the instance file come from the source instance, unlike volume and
        // image files, which get per-id artifacts.
        String metaFilePath = instance.sourceInstance().metadataPath();
        BackupFileFormat format = instance.sourceInstance().metadataFormat();
        String serializedMetadata = OBJECT_MAPPER.writeValueAsString(metadata);

        // On the transfer path the backup format picks the transfer source format, incremental or
        // full.
        if (useTransferApiForDiskAttachmentMetadata) {
            return writeMetadataWithTransferApi(metaFilePath, serializedMetadata, format, transferSourceFormat(format));
        }

        // NIO writes through the injected FileSystem; the legacy branch writes through
        // java.io.File, which always uses the default filesystem.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.NIO_MIGRATION)) {
            Files.writeString(fileSystem.getPath(metaFilePath), serializedMetadata, StandardCharsets.UTF_8);
        } else {
            FileUtils.writeStringToFile(new File(metaFilePath), serializedMetadata, StandardCharsets.UTF_8);
        }

        BackupFile backupFile = new BackupFile(metaFilePath, format);
        // Size is the UTF-8 byte count of the JSON, not a read of the file: a string of five ASCII
        // characters plus one é gives 7 bytes.
        backupFile.setSize(serializedMetadata.getBytes(StandardCharsets.UTF_8).length);
        return backupFile;
    }

    /**
     * The disk lookup is wrapped in a supplier so the repository is queried only inside the chosen
     * write method.
     */
    private BackupFile writeMetadataToFile(InstanceBackup instance, Volume volume) {
        BackupArtifact artifact = instance.volumeMetadataArtifact(volume.getId());

        return writeMetadataToFile(
                () -> virtualMachineDiskRepository.getByUuid(volume.getId()),
                volume,
                artifact.path(),
                artifact.format()
        );
    }

    /**
     * Image metadata looks up its disk record by image id together with the instance guid, unlike
     * volumes, which use the volume id alone.
     */
    private BackupFile writeMetadataToFile(InstanceBackup instance, Image image) {
        BackupArtifact artifact = instance.imageMetadataArtifact(image.getId());

        return writeMetadataToFile(
                () -> virtualMachineDiskRepository.getByUuidAndVm(image.getId(), instance.instanceId().guid()),
                image,
                artifact.path(),
                artifact.format()
        );
    }

    /**
     * Picks among three writers: the transfer API when the construction flag is set, else NIO or
     * commons-io depending on NIO_MIGRATION.
     */
    private <T> BackupFile writeMetadataToFile(Supplier<OpenstackVirtualMachineDisk> virtualMachineDiskSupplier,
                                               T metadata, String metaFilePath, BackupFileFormat format) {
        if (useTransferApiForDiskAttachmentMetadata) {
            return transferMetadataToFile(virtualMachineDiskSupplier, metadata, metaFilePath, format);
        }

        return toggleClient.isEnabled(FeatureToggleDefinitions.NIO_MIGRATION) ?
                newWriteMetadataToFile(virtualMachineDiskSupplier, metadata, metaFilePath, format) :
                oldWriteMetadataToFile(virtualMachineDiskSupplier, metadata, metaFilePath, format);
    }

    @SneakyThrows
    private <T> BackupFile transferMetadataToFile(Supplier<OpenstackVirtualMachineDisk> virtualMachineDiskSupplier,
                                                  T metadata,
                                                  String metaFilePath,
                                                  BackupFileFormat format) {
        // The disk record, if the repository finds one, is attached as name and guid; a null
        // lookup leaves the file without a disk reference.
        String serializedMetadata = OBJECT_MAPPER.writeValueAsString(metadata);
        BackupFile file = new BackupFile(metaFilePath, format);

        Optional.ofNullable(virtualMachineDiskSupplier.get())
                .map(OpenstackVirtualMachineDisk::getNameAndGuid)
                .ifPresent(file::setVmDisk);

        // Volume and image files are always sent as DISK_METADATA, whatever their
        // BackupFileFormat.
        return writeMetadataWithTransferApi(file, serializedMetadata, TransferSourceFormat.DISK_METADATA);
    }

    private BackupFile writeMetadataWithTransferApi(String metaFilePath,
                                                    String content,
                                                    BackupFileFormat format,
                                                    TransferSourceFormat transferSourceFormat) {
        return writeMetadataWithTransferApi(new BackupFile(metaFilePath, format), content, transferSourceFormat);
    }

    /**
     * Shared by instance, volume and image transfers; the content size is set before prepare so
     * the file handed to it already carries its size.
     */
    private BackupFile writeMetadataWithTransferApi(BackupFile file,
                                                    String content,
                                                    TransferSourceFormat transferSourceFormat) {
        file.setSize(content.getBytes(StandardCharsets.UTF_8).length);
        BackupFile backupFile = transferApi.prepare(file);
        // Only the file name of the prepared path is placed in the request, not the full path.
        String fileName = Path.of(backupFile.getPath()).getFileName().toString();
        TransferRequest metadataTransfer = TransferRequests.text().utf8(transferSourceFormat, fileName, content);
        transferApi.transferOrThrow("Metadata", metadataTransfer, backupFile);
        // The size is set again on the object prepare returned, so the result carries it whether
        // or not prepare returned the same instance.
        backupFile.setSize(content.getBytes(StandardCharsets.UTF_8).length);
        return backupFile;
    }

    /**
     * VM_META_OPENSTACK_INC maps to VM_METADATA_INCREMENTAL; every other format, including a null
     * one, maps to VM_METADATA.
     */
    private TransferSourceFormat transferSourceFormat(BackupFileFormat format) {
        return format == BackupFileFormat.VM_META_OPENSTACK_INC
            ? TransferSourceFormat.VM_METADATA_INCREMENTAL
            : TransferSourceFormat.VM_METADATA;
    }

    /**
     * The disk record is fetched before writing, and the size is then read back from the file on
     * disk rather than computed from the string.
     */
    @SneakyThrows
    private <T> BackupFile oldWriteMetadataToFile(Supplier<OpenstackVirtualMachineDisk> virtualMachineDiskSupplier, T metadata, String metaFilePath, BackupFileFormat format) {
        File destination = new File(metaFilePath);
        OpenstackVirtualMachineDisk vmDisk = virtualMachineDiskSupplier.get();
        FileUtils.writeStringToFile(destination, new ObjectMapper().writeValueAsString(metadata), StandardCharsets.UTF_8);

        BackupFile backupFile = new BackupFile(metaFilePath, format);

        Optional.ofNullable(vmDisk)
                .map(OpenstackVirtualMachineDisk::getNameAndGuid)
                .ifPresent(backupFile::setVmDisk);

        backupFile.setSize(FileUtils.sizeOf(destination));

        return backupFile;
    }

    /**
     * Same steps as the legacy writer, but the path is resolved through the injected FileSystem
     * and the size is read with Files.size.
     */
    @SneakyThrows
    private <T> BackupFile newWriteMetadataToFile(Supplier<OpenstackVirtualMachineDisk> virtualMachineDiskSupplier, T metadata, String metaFilePath, BackupFileFormat format) {
        Path path = fileSystem.getPath(metaFilePath);
        OpenstackVirtualMachineDisk vmDisk = virtualMachineDiskSupplier.get();
        Files.writeString(path, new ObjectMapper().writeValueAsString(metadata), StandardCharsets.UTF_8);

        BackupFile backupFile = new BackupFile(metaFilePath, format);

        Optional.ofNullable(vmDisk)
                .map(OpenstackVirtualMachineDisk::getNameAndGuid)
                .ifPresent(backupFile::setVmDisk);

        backupFile.setSize(Files.size(path));
        return backupFile;
    }

}
