package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.legacy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.api.repository.OpenstackRepository;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.cluster.InventoryCluster;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.hypervisor.InventoryHypervisor;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.project.InventoryProject;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmflavor.InventoryVmFlavor;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.exportflow.metadata.InstanceMetadataReader;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackStorageDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.floatingip.FloatingIpRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.floatingip.FloatingIps;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.network.SubnetRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.LegacyStorageDeviceMapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.core.BlockDeviceMappingFacade;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.BlockDeviceDto;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.OpenstackBlockDeviceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.StorageDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.image.OpenstackImageImporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instanceboot.core.BootServerFacade;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instanceboot.infrastructure.BootServer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core.InstanceBuilder;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.network.MetadataNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.network.NetworkForRestore;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.securitygroup.policy.SecurityGroupRestorePolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.NameGuidAndExternalId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.flavor.OpenstackFlavorRestoreCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.instancebuilder.OpenstackServerBuilderCommands;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.keypair.OpenstackKeyPairRestoreCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.network.OpenstackNetworkRestoreCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.apply.InstancePostImportProcessor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.apply.PortMetadataAttacher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.policy.AdditionalMetadataPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.read.DetailedInstanceMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.read.VolumesDeleteOnTerminationMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.securitygroup.SecurityGroupAttacher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.sync.ImportResult;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.sync.RestoredVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy.ImportedVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.importflow.CinderVolumeImporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle.OpenStackVolumeManager;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.usecase.OpenStackHypervisorManager;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import lombok.NonNull;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.compute.ServerCreate;
import org.openstack4j.model.image.v2.Image;
import org.openstack4j.model.network.Network;
import org.openstack4j.openstack.networking.domain.NeutronSubnet;

/**
 * Restores one instance from a backup. It imports a boot source (a Nova disk or the original
 * image), builds a ServerCreate with block devices, flavor, key pair and networks, boots it, and
 * then applies the post-boot steps allowed by the policies.
 */
@Deprecated
public class OpenstackImporter {

    private static final Logger log = LogManager.getLogger(OpenstackImporter.class);
    private static final Logger LOGGER = LogManager.getLogger();
    private final OpenStackSdkClient client;
    private final List<RestoredBackupFile> disksToRestore;
    private final OpenStackApiFactory apiFactory;
    private final Task task;
    private final ProgressMonitor progressMonitor;
    private final FileSystemProgressMonitor fsProgressMonitor;
    private final Backup backup;
    private final List<RestoredBackupFile> restoredFiles;
    private final OpenStackHypervisorManager openStackHypervisorManager;
    private final OpenstackImageImporter imageImporter;
    private final BootServer bootImporter;
    private final OpenStackVolumeManager volumeManager;
    private final List<OpenstackStorageDevice> openstackStorageDevices;
    private final LegacyStorageDeviceMapper legacyStorageDeviceMapper;
    private final HypervisorManager hypervisorManager;
    @NonNull
    private final OpenstackConnectorProvider openstackConnector;
    private final OpenstackClientFactory clientRegistry;
    private final ToggleClient toggleClient;
    private final OpenstackRepository repository;

    /**
     * One result object for the whole importer. Every importServerForRestore call adds its VM and
     * image to it, so reusing an instance for a second restore returns both.
     */
    private final ImportResult importResult = new ImportResult();

    public OpenstackImporter(OpenstackImportDetails importDetails, OpenstackClientFactory clientRegistry,
                             ToggleClient toggleClient, OpenstackRepository repository) {
        this.clientRegistry = clientRegistry;
        this.openstackConnector = importDetails.getOpenstackConnector();
        this.apiFactory = importDetails.getApiFactory();
        this.task = importDetails.getTask();
        this.fsProgressMonitor = importDetails.getFsProgressMonitor();
        this.backup = importDetails.getBackup();
        this.restoredFiles = importDetails.getRestoredFiles();
        this.openStackHypervisorManager = importDetails.getOpenStackHypervisorManager();
        this.openstackStorageDevices = importDetails.getOpenstackStorageDevices();
        this.hypervisorManager = importDetails.getHvManager();
        this.repository = repository;
        this.toggleClient = toggleClient;
        // This must run after clientRegistry and repository are assigned, because it reads both
        // fields.
        this.client = switchClientToGivenProject(importDetails);
        // Only the disk files selected here count toward progress, Nova-disk lookup and Cinder
        // import. Metadata files stay in restoredFiles.
        this.disksToRestore = DiskToRestoreFetcher.fetch(importDetails.getRestoredFiles());
        // Must follow disksToRestore. The progress total is the summed size of those disks only,
        // and the image importer on the next line shares this monitor.
        this.progressMonitor = createProgressMonitor(disksToRestore);
        this.imageImporter = new OpenstackImageImporter(apiFactory, progressMonitor);
        this.volumeManager = new OpenStackVolumeManager(apiFactory, task);
        this.legacyStorageDeviceMapper = new LegacyStorageDeviceMapper();
        this.bootImporter = new BootServerFacade(
                openstackConnector,
                task,
                toggleClient,
                clientRegistry.infra().restoreJob(),
                clientRegistry.infra().systemNotification()
        );
    }

    /**
     * Boots the instance using already imported Cinder volumes plus whatever boot source
     * importImageInstance produces. The returned device list holds the Cinder volumes first and
     * the boot device, if any, last.
     */
    public ImportInstanceDetails importServer(List<OpenstackStorageDevice> importedCinderVolumes) {
        try {
            InstanceMetadataReader metadataReader = new InstanceMetadataReader(repository);
            DetailedInstanceMetadata instanceMetadata = metadataReader
                    .read(restoredFiles, backup);
            // A name set on the task wins over the instance name stored in the backup metadata.
            String instanceName = Optional.ofNullable(task.getRestoredPeName())
                    .orElse(instanceMetadata.getInstance().getName());
            SecurityGroupRestorePolicy securityGroupRestorePolicy = SecurityGroupRestorePolicy.create(task.getType(), toggleClient);

            LOGGER.debug("Using old image instance import strategy");
            Optional<OpenstackStorageDevice> novaVolumeOrImageInstance =
                    importImageInstance(instanceMetadata.getInstance().getImageId(), importedCinderVolumes);

            List<OpenstackStorageDevice> importedStorageDevices = createList(novaVolumeOrImageInstance.orElse(null), importedCinderVolumes);
            // The restore project is loaded by GUID. Its UUID is the external id used when
            // building the server.
            Project project = repository.getProject(task.getRestoreProject().getGuid());
            NameGuidAndExternalId restoreProject = new NameGuidAndExternalId(project.getName(), project.getGuid(), project.getUuid());

            AdditionalMetadataPolicy metadataPolicy = AdditionalMetadataPolicy.resolve(task, toggleClient);

            ServerCreate createdServer = buildServer(restoredFiles, importedStorageDevices, instanceName,
                    novaVolumeOrImageInstance.orElse(null), instanceMetadata, restoreProject, securityGroupRestorePolicy, metadataPolicy);
            // Floating IPs are taken from the backup metadata and are never null here; see
            // getFloatingIPS.
            ServerResponse server = bootImporter.bootServer(getFloatingIPS(instanceMetadata), createdServer);
            // Runs only after boot, because security groups, instance metadata and port metadata
            // are all applied to the created server.
            postUpdate(server, securityGroupRestorePolicy, instanceMetadata, metadataPolicy);
            return new ImportInstanceDetails(server, importedStorageDevices);

        } catch (IOException e) {
            // Cleanup runs only for IOException. Only devices carrying a Cinder volume are
            // removed; any image imported as boot source stays.
            removeVolumes(importedCinderVolumes);
            // Logs only when the exception has a cause, using the cause's message. The exception
            // is always rethrown wrapped.
            Optional.ofNullable(e.getCause())
                    .map(Throwable::getMessage)
                    .ifPresent(msg -> LOGGER.error(msg, e));
            throw new RuntimeException(e);
        }
    }

    /**
     * Null and empty metadata both yield an empty FloatingIps instead of null.
     */
    private FloatingIps getFloatingIPS(DetailedInstanceMetadata instanceMetadata) {
        if (instanceMetadata.getFloatingIps() == null || instanceMetadata.getFloatingIps().isEmpty()) {
            return FloatingIps.of(List.of());
        }
        return FloatingIps.of(instanceMetadata.getFloatingIps().stream().map(FloatingIpRecord::of).toList());
    }

    /**
     * Each step is gated by its own policy and runs in this order: security groups, instance
     * metadata, port metadata. Security groups are attached in the tenant of the created server,
     * not the task's project.
     */
    private void postUpdate(
            ServerResponse server,
            SecurityGroupRestorePolicy securityGroupRestorePolicy,
            DetailedInstanceMetadata instanceMetadata,
            AdditionalMetadataPolicy metadataPolicy
    ) {
        if (securityGroupRestorePolicy.createByToggle()) {
            SecurityGroupAttacher.create(openstackConnector, server.getTenantExternalId())
                    .attach(server, task.getRestoredNetworks());
        }
        if (metadataPolicy.instanceMetadata()) {
            InstancePostImportProcessor
                    .of(openstackConnector)
                    .process(server, instanceMetadata);
        }
        if (metadataPolicy.portMetadata()) {
            PortMetadataAttacher
                    .create(openstackConnector)
                    .attach(
                            server,
                            task.getRestoredNetworks(),
                            instanceMetadata
                    );
        }
    }

    /**
     * The after-creation importer receives every imported device, including an image-backed boot
     * device, together with the booted server.
     */
    public ImportResult importServerForRestore(
            List<OpenstackStorageDevice> importedCinderVolumes,
            CinderVolumeImporterAfterInstanceCreation diskAttachmentImporterAfterInstanceCreation
    ) {
        ImportInstanceDetails importInstanceDetails = importServer(importedCinderVolumes);
        diskAttachmentImporterAfterInstanceCreation.importCinderVolumes(importInstanceDetails.getImportedStorageDevices(),
                importInstanceDetails.getServer());
        return prepareForInstanceInventoryAfterCreation(importInstanceDetails);
    }

    /**
     * Imports the Cinder volumes from disksToRestore first, then continues exactly as the overload
     * that takes a ready list.
     */
    public ImportResult importServerForRestore(
            CinderVolumeImporter cinderVolumeImporter,
            CinderVolumeImporterAfterInstanceCreation importerAfterInstanceCreation
    ) {
        List<OpenstackStorageDevice> importedCinderVolumes = importCinderVolumes(cinderVolumeImporter);
        return importServerForRestore(importedCinderVolumes, importerAfterInstanceCreation);
    }

    private ImportResult prepareForInstanceInventoryAfterCreation(ImportInstanceDetails importInstanceDetails) {
        ServerResponse server = importInstanceDetails.getServer();
        return prepareImportResult(server);
    }

    /**
     * Name and originalName are both the booted server's name, because the requested name was
     * already applied when the server was built. The server must have a flavor, or this throws.
     */
    private ImportResult prepareImportResult(ServerResponse server) {
        RestoredVirtualMachine fetcherVirtualMachine = RestoredVirtualMachine.builder()
                .externalId(server.getExternalId())
                .name(server.getName())
                .originalName(server.getName())
                .host(server.getHost())
                .tenantId(server.getTenantExternalId())
                .availabilityZone(server.getAvailabilityZone())
                .present(true)
                .hypervisor(InventoryHypervisor.of(server.getHost()))
                .project(InventoryProject.of(server.getTenantExternalId()))
                .flavor(InventoryVmFlavor.of(server.getFlavor().getExternalId()))
                .cluster(InventoryCluster.of(this.hypervisorManager.getGuid(), server.getAvailabilityZone()))
                .attachedVolumesExternalIds(server.getOsExtendedVolumesAttached())
                .build();
        importResult.addImportedVm(fetcherVirtualMachine);
        importResult.addImage(server.getImageExternalId());
        return importResult;
    }

    /**
     * Copies the list so the caller's list is not modified. A null boot device is simply left out.
     */
    private List<OpenstackStorageDevice> createList(
            OpenstackStorageDevice novaVolumeAsGlanceImage,
            List<OpenstackStorageDevice> importedCinderVolumes
    ) {
        List<OpenstackStorageDevice> storageDevices = new ArrayList<>(importedCinderVolumes);
        if (novaVolumeAsGlanceImage != null) {
            storageDevices.add(novaVolumeAsGlanceImage);
        }
        return storageDevices;
    }

    /**
     * Boot source precedence. First, a Nova disk from the backup, imported as an image. Next, if
     * the metadata names an image and there is no single Cinder volume at /dev/vda, the original
     * image is used, optionally replaced by the user's image id. Otherwise nothing is created and
     * any user image id is ignored.
     */
    private Optional<OpenstackStorageDevice> importImageInstance(
            String imageIdFromMetadata,
            List<OpenstackStorageDevice> importedCinderVolumes
    ) {
        Optional<OpenstackStorageDevice> novaVolume = importNovaVolumeAsGlanceImage();
        if (novaVolume.isPresent()) {
            return novaVolume;
        }

        //old approach
        String imageIdFromUser = task.getImageRefForRestore();
        if (!StringUtils.isBlank(imageIdFromMetadata)) {
            if (!hasVdaPath(importedCinderVolumes)) {
                //old way
                log.debug("Nova volume will be created as a boot disk for the VM, because VM has image but doesn't have Cinder volume under /dev/vda path");
                return importInstanceImage(imageIdFromMetadata, imageIdFromUser, restoredFiles);
            }
            // In this branch no image instance is created, so a user image id is also ignored and
            // the warning below still fires.
            log.debug("VM already has /dev/vda path for cinder volume, creation of the nova volume will be skipped. This behavior is expected for IBM Z and for some OpenStack versions");
        }

        // no image instance was created, so an image id provided by the user is not used
        if (!StringUtils.isBlank(imageIdFromUser)) {
            LOGGER.warn("Image id ({}) provided by user via restore modal will be ignored due instance doesn't have image ref.", imageIdFromUser);
        }
        return Optional.empty();
    }

    /**
     * True only when exactly one device sits at /dev/vda; zero or two or more give false. Every
     * device must have a disk with a non-null full device path.
     */
    private boolean hasVdaPath(List<OpenstackStorageDevice> storageDevices) {
        return storageDevices.stream()
                .map(disk -> disk.getDisk().getFullDevicePath())
                .filter(path -> path.equals("/dev/vda"))
                .count() == 1;
    }

    /**
     * originalImageUuid comes from the backup metadata and customImageUuid from the task. The
     * image importer decides which one is used.
     */
    public Optional<OpenstackStorageDevice> importInstanceImage(
            String originalImageUuid,
            String customImageUuid,
            Collection<RestoredBackupFile> restoredFiles
    ) {
        return imageImporter.importImageAsOpenstackStorageDevice(originalImageUuid, customImageUuid, restoredFiles);
    }

    /**
     * Empty when there is no Nova disk in the backup or the image import returns nothing. The
     * resulting device pairs the stored VM disk with the new image and has no Cinder volume.
     */
    private Optional<OpenstackStorageDevice> importNovaVolumeAsGlanceImage() {
        Optional<RestoredBackupFile> novaVolumeRestoredBackupFile = findNovaVolumeRestoredBackupFile();
        if (novaVolumeRestoredBackupFile.isEmpty()) {
            return Optional.empty();
        }

        Optional<Image> image = imageImporter.importNovaVolumeAsImage(novaVolumeRestoredBackupFile.get());
        if (image.isEmpty()) {
            return Optional.empty();
        }

        String vmDiskGuid = novaVolumeRestoredBackupFile.get().fetchVmDiskGuid();
        VirtualMachineDisk virtualMachineDisk = repository.getVmDisk(vmDiskGuid);

        return Optional.of(new OpenstackStorageDevice(virtualMachineDisk, image.get()));
    }

    /**
     * If several files map to OPENSTACK_NOVA disks, the map's iteration order decides which one is
     * returned.
     */
    private Optional<RestoredBackupFile> findNovaVolumeRestoredBackupFile() {
        Map<RestoredBackupFile, VirtualMachineDisk> rbfToVmDisk = openStackHypervisorManager.toFileToVmDisk(this.disksToRestore);

        return rbfToVmDisk.entrySet()
                          .stream()
                          .filter(entry -> entry.getValue().getType().equals(VirtualMachineDiskType.OPENSTACK_NOVA))
                          .map(Map.Entry::getKey)
                          .findFirst();

    }

    /**
     * Image-backed devices have no volume and are skipped.
     */
    private void removeVolumes(List<OpenstackStorageDevice> importedCinderVolumes) {
        importedCinderVolumes.stream()
                .filter(volume -> volume.getVolume() != null)
                .forEach(volume -> volumeManager.remove(volume.getVolume().getId()));
    }

    private List<OpenstackStorageDevice> importCinderVolumes(CinderVolumeImporter cinderVolumeImporter) {
        return cinderVolumeImporter.importCinderVolumes(disksToRestore, progressMonitor, restoredFiles, imageImporter);
    }

    /**
     * imageExternalId stays null unless the boot device is image-backed. ImportedVolume entries
     * are built from all restored files, not only disks.
     */
    private ServerCreate buildServer(
            List<RestoredBackupFile> restoredFiles,
            List<OpenstackStorageDevice> importedStorageDevices,
            String restoredName,
            OpenstackStorageDevice novaVolumeOrImageInstance,
            DetailedInstanceMetadata instanceMetadata,
            NameGuidAndExternalId restoreProject,
            SecurityGroupRestorePolicy securityGroupRestorePolicy,
            AdditionalMetadataPolicy metadataPolicy) {

        OpenstackServerBuilderCommands builderCommand = createBuilderCommand(instanceMetadata, restoreProject);
        InstanceBuilder serverBuilder = InstanceBuilder.create(openstackConnector, builderCommand, toggleClient, apiFactory.getOpenstackRepository().accessKeyRepository());
        String imageExternalId = null;
        if (novaVolumeOrImageInstance != null && novaVolumeOrImageInstance.getImage() != null) {
            imageExternalId = novaVolumeOrImageInstance.getImage().getId();
        }
        List<ImportedVolume> importedVolumes = restoredFiles.stream()
                .map(volume -> ImportedVolume.of(volume, repository))
                .toList();

        // Block device mapping covers every imported device and applies the delete-on-termination
        // settings from the backup metadata.
        List<BlockDeviceDto> blockDevices = createBlockDeviceMapping(importedStorageDevices, instanceMetadata.getVolumesMetadata());
        return serverBuilder.createServer(
                importedVolumes,
                instanceMetadata,
                restoredName,
                imageExternalId,
                instanceMetadata.getInstance().getAdminPass(),
                instanceMetadata.getInstance().getConfigDrive(),
                instanceMetadata.getInstance().getAvailabilityZone(),
                blockDevices,
                securityGroupRestorePolicy,
                metadataPolicy);
    }

    /**
     * Disk metadata is read from the restoredFiles field, not from a parameter.
     */
    private List<BlockDeviceDto> createBlockDeviceMapping(List<OpenstackStorageDevice> importedStorageDevices, VolumesDeleteOnTerminationMetadata volumesMetadata) {
        List<StorageDevice> devices = legacyStorageDeviceMapper
                .mapLegacyDevices(importedStorageDevices, fetchDiskMetadata(restoredFiles), volumesMetadata);

        OpenstackBlockDeviceCommand blockDeviceCommand = OpenstackBlockDeviceCommand.of(devices);

        return BlockDeviceMappingFacade.of(toggleClient).mapToBlockDevices(blockDeviceCommand);
    }

    /**
     * Null entries are skipped. Only DISK_META_JSON files pass through.
     */
    private List<RestoredBackupFile> fetchDiskMetadata(Collection<RestoredBackupFile> restoredFiles) {
        return restoredFiles.stream()
                .filter(Objects::nonNull)
                .filter(rbf -> BackupFileFormat.DISK_META_JSON.equals(rbf.getBackupFile().getFormat()))
                .toList();
    }

    private OpenstackServerBuilderCommands createBuilderCommand(DetailedInstanceMetadata instanceMetadata, NameGuidAndExternalId restoreProject) {
        HypervisorCluster restoreHypervisorCluster = repository.getClusterByUuid(task.getRestoreClusterId());
        List<RestoredNetwork> restoreNetworks = task.getRestoredNetworks();

        OpenstackFlavorRestoreCommand flavorRestoreCommand = this.getFlavorRestoreCommand();
        OpenstackKeyPairRestoreCommand keyPairCommand = this.getKeyPairCommand();
        OpenstackNetworkRestoreCommand networkRestoreCommand = this.getNetworkRestoreCommand(instanceMetadata.getNetworks(), restoreNetworks);

        return new OpenstackServerBuilderCommands(restoreHypervisorCluster, restoreProject, restoreNetworks,
                flavorRestoreCommand, keyPairCommand, networkRestoreCommand);
    }

    /**
     * Each network becomes its own single-entry map, so two networks with the same id both
     * survive. A null id would make Map.of throw, while null subnets become an empty list.
     */
    private OpenstackNetworkRestoreCommand getNetworkRestoreCommand(List<? extends Network> networks,
                                                                    List<RestoredNetwork> restoreNetworks) {
        List<Map<String, List<NeutronSubnet>>> oldSubnetsMaps = networks.stream()
                .map(network -> Map.of(network.getId(), network.getNeutronSubnets() != null ? network.getNeutronSubnets() : new ArrayList<NeutronSubnet>()))
                .toList();

        List<MetadataNetwork> oldNetworks = getMetadataNetworks(oldSubnetsMaps);
        List<NetworkForRestore> networkForRestore = getNetworkForRestore(restoreNetworks);
        return OpenstackNetworkRestoreCommand.of(oldNetworks, networkForRestore);
    }

    private List<NetworkForRestore> getNetworkForRestore(List<RestoredNetwork> restoreNetworks) {
        return restoreNetworks.stream()
                .map(network ->
                        NetworkForRestore.builder()
                                .name(network.getNetwork().getName())
                                .externalId(network.getNetwork().getUuid())
                                .build()
                ).toList();
    }

    /**
     * Flattens the maps in input order into one MetadataNetwork per network id.
     */
    private List<MetadataNetwork> getMetadataNetworks(List<Map<String, List<NeutronSubnet>>> mapList) {
        ArrayList<MetadataNetwork> metadataNetworks = new ArrayList<>();
        for (Map<String, List<NeutronSubnet>> map : mapList) {
            map.forEach((networkUuid, subnets) -> {
                List<SubnetRecord> customSubnets = subnets.stream()
                        .map(SubnetRecord::of)
                        .toList();
                metadataNetworks.add(new MetadataNetwork(networkUuid, customSubnets));
            });
        }
        return metadataNetworks;
    }

    /**
     * Without an access key on the task, both guid and name are passed as null.
     */
    private OpenstackKeyPairRestoreCommand getKeyPairCommand() {
        if (task.getRestoreAccessKey() == null) {
            return OpenstackKeyPairRestoreCommand.of(null, null);
        }
        return OpenstackKeyPairRestoreCommand.of(task.getRestoreAccessKey().getGuid(), task.getRestoreAccessKey().getName());
    }

    private OpenstackFlavorRestoreCommand getFlavorRestoreCommand() {
        VmFlavor vmFlavor = getRestoreFlavor(task);
        List<String> projects = getProjects(vmFlavor);
        return OpenstackFlavorRestoreCommand.of(vmFlavor, projects);
    }

    /**
     * Flavor projects are stored by GUID, but the restore command needs project UUIDs. Each
     * project costs one repository lookup.
     */
    private List<String> getProjects(VmFlavor vmFlavor) {
        return vmFlavor.getProjects().stream()
                .map(project -> repository.getProject(project.getGuid()))
                .map(Project::getUuid)
                .toList();
    }

    /**
     * Flavor precedence: the one chosen on the task, then the protected VM's own flavor. If
     * neither exists, the restore fails.
     */
    private VmFlavor getRestoreFlavor(Task task) {
        if (task.getRestoreVmFlavor() != null) {
            return repository.getVmFlavor(task.getRestoreVmFlavor().getGuid());
        }

        VirtualMachine protectedEntity = repository.getVirtualMachine(task.getProtectedEntity().getGuid());
        if (protectedEntity.getVmFlavor() == null) {
            throw new OpenStackException("Cannot restore Virtual Machine. Missing flavor information.");
        }

        return repository.getVmFlavor(protectedEntity.getVmFlavor().getGuid());
    }

    /**
     * Scopes the SDK client to the restore project chosen on the task, not the project the backup
     * came from.
     */
    private OpenStackSdkClient switchClientToGivenProject(OpenstackImportDetails importDetails) {
        Project project = repository.getProject(importDetails.getTask().getRestoreProject().getGuid());
        return clientRegistry.scopeClientFromProject(project);
    }

    private ProgressMonitor createProgressMonitor(List<RestoredBackupFile> disksToRestore) {
        return new ProgressMonitor(BackupProviderUtil.computeTotalRestoredBackupFilesSize(disksToRestore),
                task, new DataWriterPerformanceMonitor());
    }

    public OpenStackSdkClient getClient() {
        return client;
    }

    public List<RestoredBackupFile> getDisksToRestore() {
        return disksToRestore;
    }

    public OpenStackApiFactory getApiFactory() {
        return apiFactory;
    }

    public Task getTask() {
        return task;
    }

    public ProgressMonitor getProgressMonitor() {
        return progressMonitor;
    }

    public FileSystemProgressMonitor getFsProgressMonitor() {
        return fsProgressMonitor;
    }

    public Backup getBackup() {
        return backup;
    }

    public List<RestoredBackupFile> getRestoredFiles() {
        return restoredFiles;
    }

    public OpenStackHypervisorManager getOpenStackHypervisorManager() {
        return openStackHypervisorManager;
    }

    public OpenstackImageImporter getImageImporter() {
        return imageImporter;
    }

    public BootServer getBootImporter() {
        return bootImporter;
    }

    public OpenStackVolumeManager getVolumeManager() {
        return volumeManager;
    }

    public List<OpenstackStorageDevice> getOpenstackStorageDevices() {
        return openstackStorageDevices;
    }

    public LegacyStorageDeviceMapper getLegacyStorageDeviceMapper() {
        return legacyStorageDeviceMapper;
    }

    public HypervisorManager getHypervisorManager() {
        return hypervisorManager;
    }

    @NonNull
    public OpenstackConnectorProvider getOpenstackConnector() {
        return openstackConnector;
    }

    public OpenstackClientFactory getClientRegistry() {
        return clientRegistry;
    }

    public ToggleClient getToggleClient() {
        return toggleClient;
    }

    public OpenstackRepository getRepository() {
        return repository;
    }

    public ImportResult getImportResult() {
        return importResult;
    }
}
