/*
 * Restores an OpenStack instance from a backup. Backed-up Cinder disks are imported first through
 * a chosen importer strategy, then a Nova boot disk or Glance image is imported, a server-create
 * request is built from the backup's instance metadata and the task's restore choices, the server
 * is booted, and it is recorded in an ImportResult. Both public restore entry points differ only
 * in which CinderVolumeImporter and after-creation importer pair the factory builds; both then run
 * importServerForRestore and importServer. The constructor derives the project-scoped client, the
 * disks to restore and a progress monitor sized to them, and every later step shares these. If
 * importServer fails, the Cinder volumes it was given are removed.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer;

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
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.OpenStackHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.metadata.InstanceMetadataReader;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model.OpenstackStorageDevice;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.cinder.CinderVolumeImporter;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.cinder.CinderVolumeImporterAfterInstanceCreation;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.cinder.CinderVolumeImporterFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.glance.OpenstackImageImporter;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.util.OpenStackUtil;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.volume.OpenStackVolumeManager;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.cluster.InventoryCluster;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.hypervisor.InventoryHypervisor;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.project.InventoryProject;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmflavor.InventoryVmFlavor;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.fetcher.infrastructure.FetcherVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.fetcher.infrastructure.ImportResult;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.floatingip.FloatingIpRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.floatingip.FloatingIps;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.network.SubnetRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.ImporterRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.blockdevicemapping.LegacyStorageDeviceMapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.blockdevicemapping.core.BlockDeviceMappingFacade;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.BlockDeviceDto;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.OpenstackBlockDeviceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.StorageDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instanceboot.core.BootServerFacade;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instanceboot.infrastructure.BootServer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.core.InstanceBuilder;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.network.MetadataNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.network.NetworkForRestore;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.securitygroup.policy.SecurityGroupRestorePolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.NameGuidAndExternalId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.flavor.OpenstackFlavorRestoreCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.instancebuilder.OpenstackServerBuilderCommands;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.keypair.OpenstackKeyPairRestoreCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.network.OpenstackNetworkRestoreCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.securitygroup.SecurityGroupAttacher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy.ImportedVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.metadata.read.DetailedInstanceMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.metadata.read.VolumesDeleteOnTerminationMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.config.OpenstackClientRegistry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.NonNull;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.compute.ServerCreate;
import org.openstack4j.model.image.v2.Image;
import org.openstack4j.model.network.Network;
import org.openstack4j.openstack.networking.domain.NeutronSubnet;

import featuretoggle.FeatureToggleDefinitions;

@Deprecated
public class OpenstackImporter {

    private static final Logger log = LogManager.getLogger(OpenstackImporter.class);

    private static final Logger LOGGER = LogManager.getLogger();

    private final OpenStackSdkClient client;

    /**
     * Subset of restoredFiles picked by OpenStackUtil.fetchDisksToRestore; it sizes the progress
     * monitor and is the only source searched for a Nova disk.
     */
    private final List<RestoredBackupFile> disksToRestore;

    private final OpenStackApiFactory apiFactory;

    private final Task task;

    private final ProgressMonitor progressMonitor;

    private final FileSystemProgressMonitor fsProgressMonitor;

    private final Backup backup;

    /**
     * Full list of restored backup files, including DISK_META_JSON metadata files, which the
     * metadata reader and the block-device mapping need as well as the disks.
     */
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

    private final OpenstackClientRegistry clientRegistry;

    private final ToggleClient toggleClient;

    private final OpenstackRepository repository;

    /**
     * One accumulator per importer: every call to prepareImportResult adds to this same instance,
     * so a second restore through the same object appends to the first result rather than
     * replacing it.
     */
    private final ImportResult importResult = new ImportResult();

    public OpenstackImporter(OpenstackImportDetails importDetails, OpenstackClientRegistry clientRegistry, ToggleClient toggleClient, OpenstackRepository repository) {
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
        // switchClientToGivenProject reads this.repository and this.clientRegistry, so both
        // assignments above must stay before this call or it hits null fields.
        this.client = switchClientToGivenProject(importDetails);
        this.disksToRestore = OpenStackUtil.fetchDisksToRestore(importDetails.getRestoredFiles());
        // The monitor's total is the summed size of disksToRestore, so it must be created after
        // that list; for example disks of 10 GiB and 30 GiB give a 40 GiB total.
        this.progressMonitor = createProgressMonitor(disksToRestore);
        // The image importer shares the same progress monitor, so Glance uploads and Cinder
        // imports report against the one total computed above.
        this.imageImporter = new OpenstackImageImporter(apiFactory, progressMonitor);
        this.volumeManager = new OpenStackVolumeManager(apiFactory, task);
        this.legacyStorageDeviceMapper = new LegacyStorageDeviceMapper();
        // Uses toggleClient, which is assigned above; the boot facade gets the connector and task
        // for the server boot.
        this.bootImporter = new BootServerFacade(openstackConnector, task, new ImporterRestClient(),toggleClient);
    }

    public ImportResult importServerForSshTransfer() {
        // The SSH-transfer Cinder importer gets the project-scoped client; its volumes are
        // imported before the server exists so they can go into the server's block-device mapping.
        CinderVolumeImporter sshTransferCinderImporter = CinderVolumeImporterFactory.createForSshTransfer(apiFactory, client, task, imageImporter);
        CinderVolumeImporterAfterInstanceCreation sshTransferImporterAfterInstanceCreation = CinderVolumeImporterFactory.createSshTransferImporterAfterInstanceCreation(task, apiFactory);
        List<OpenstackStorageDevice> importedCinderVolumes = importCinderVolumes(sshTransferCinderImporter);
        return importServerForRestore(importedCinderVolumes, sshTransferImporterAfterInstanceCreation);
    }

    public ImportResult importServerForDiskAttachment() {
        // The disk-attachment variant gets the hypervisor manager, file-system progress monitor,
        // toggle client and client registry, while its after-creation importer is built with no
        // arguments.
        CinderVolumeImporter diskAttachmentCinderImporter = CinderVolumeImporterFactory.createForDiskAttachement(apiFactory, task, imageImporter, openStackHypervisorManager, fsProgressMonitor, toggleClient, clientRegistry);
        CinderVolumeImporterAfterInstanceCreation diskAttachmentImporterAfterInstanceCreation = CinderVolumeImporterFactory.createDiskAttachmentImporterAfterInstanceCreation();
        List<OpenstackStorageDevice> importedCinderVolumes = importCinderVolumes(diskAttachmentCinderImporter);
        return importServerForRestore(importedCinderVolumes, diskAttachmentImporterAfterInstanceCreation);
    }

    public ImportInstanceDetails importServer(List<OpenstackStorageDevice> importedCinderVolumes) {
        try {
            InstanceMetadataReader metadataReader = new InstanceMetadataReader(this.repository);
            DetailedInstanceMetadata instanceMetadata = metadataReader.read(restoredFiles, backup);
            // The task's restored name wins whenever it is non-null, even if empty; only a null
            // name falls back to the instance name read from the backup metadata.
            String instanceName = Optional.ofNullable(this.task.getRestoredPeName()).orElse(instanceMetadata.getInstance().getName());
            SecurityGroupRestorePolicy securityGroupRestorePolicy = SecurityGroupRestorePolicy.create(this.task.getType());
            LOGGER.debug("Using old image instance import strategy");
            // Chooses the boot device: a restored Nova disk, or a Glance image when the metadata
            // has an image id and no Cinder volume sits at /dev/vda; otherwise empty.
            Optional<OpenstackStorageDevice> novaVolumeOrImageInstance = importImageInstance(instanceMetadata.getInstance().getImageId(), importedCinderVolumes);
            // The combined list holds the Cinder volumes followed by the Nova or image device; it
            // is used both for the block-device mapping and for the after-creation import.
            List<OpenstackStorageDevice> importedStorageDevices = createList(novaVolumeOrImageInstance.orElse(null), importedCinderVolumes);
            Project project = repository.getProject(this.task.getRestoreProject().getGuid());
            NameGuidAndExternalId restoreProject = new NameGuidAndExternalId(project.getName(), project.getGuid(), project.getUuid());
            // The toggle is read once so that server building and the post-import processing below
            // see the same value within one restore.
            boolean includeAdditionalMetadata = toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_ADDITIONAL_METADATA);
            ServerCreate createdServer = buildServer(this.restoredFiles, importedStorageDevices, instanceName, novaVolumeOrImageInstance.orElse(null), instanceMetadata, restoreProject, securityGroupRestorePolicy, includeAdditionalMetadata);
            ServerResponse server = this.bootImporter.bootServer(getFloatingIPS(instanceMetadata), createdServer);
            // Security groups are attached only after boot, because the attacher needs the server
            // and its tenant id.
            postUpdate(server, securityGroupRestorePolicy);
            if (includeAdditionalMetadata) {
                InstancePostImportProcessor processor = new InstancePostImportProcessor(this.openstackConnector);
                processor.process(server, instanceMetadata);
            }
            return new ImportInstanceDetails(server, importedStorageDevices);
        } catch (RuntimeException e) {
            removeVolumes(importedCinderVolumes);
            throw e;
        } catch (IOException e) {
            removeVolumes(importedCinderVolumes);
            Optional.ofNullable(e.getCause()).map(Throwable::getMessage).ifPresent(msg -> LOGGER.error(msg, e));
            throw new RuntimeException(e);
        }
    }

    /**
     * A null or empty floating-IP list in the metadata yields an empty FloatingIps rather than
     * null, so the boot call always gets a value.
     */
    private FloatingIps getFloatingIPS(DetailedInstanceMetadata instanceMetadata) {
        if (instanceMetadata.getFloatingIps() != null && !instanceMetadata.getFloatingIps().isEmpty()) {
            return FloatingIps.of(instanceMetadata.getFloatingIps().stream()
                    .map(FloatingIpRecord::of)
                    .collect(Collectors.toList()));
        }
        return FloatingIps.of(List.of());
    }

    /**
     * Attaches security groups for the task's restored networks only when the policy created from
     * the task type reports createByToggle; otherwise it does nothing.
     */
    private void postUpdate(ServerResponse server, SecurityGroupRestorePolicy securityGroupRestorePolicy) {
        if (securityGroupRestorePolicy.createByToggle()) {
            SecurityGroupAttacher.create(this.openstackConnector, server.getTenantExternalId()).attach(server, task.getRestoredNetworks());
        }
    }

    /**
     * Boots the server from the given volumes and returns only its external id; no after-creation
     * import runs and importResult is not touched.
     */
    public String importServerForInstantRestore(List<OpenstackStorageDevice> importedCinderVolumes) {
        return importServer(importedCinderVolumes).getServer().getExternalId();
    }

    /**
     * The after-creation importer receives the full device list and the booted server, so any
     * strategy that must attach disks to a running instance does it here, before the inventory
     * record is built.
     */
    public ImportResult importServerForRestore(List<OpenstackStorageDevice> importedCinderVolumes, CinderVolumeImporterAfterInstanceCreation diskAttachmentImporterAfterInstanceCreation) {
        ImportInstanceDetails importInstanceDetails = importServer(importedCinderVolumes);
        diskAttachmentImporterAfterInstanceCreation.importCinderVolumes(importInstanceDetails.getImportedStorageDevices(), importInstanceDetails.getServer());
        return prepareForInstanceInventoryAfterCreation(importInstanceDetails);
    }

    private ImportResult prepareForInstanceInventoryAfterCreation(ImportInstanceDetails importInstanceDetails) {
        ServerResponse server = importInstanceDetails.getServer();
        return prepareImportResult(server);
    }

    /**
     * Builds the inventory record straight from the server response: name and originalName are
     * both the server name, present is true, and the cluster key pairs the hypervisor manager guid
     * with the server's availability zone.
     */
    private ImportResult prepareImportResult(ServerResponse server) {
        FetcherVirtualMachine fetcherVirtualMachine = FetcherVirtualMachine.builder()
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
                .cluster(InventoryCluster.of(hypervisorManager.getGuid(), server.getAvailabilityZone()))
                .attachedVolumesExternalIds(server.getOsExtendedVolumesAttached())
                .build();
        // Both additions go to the shared importResult field, and that same instance is returned.
        importResult.addImportedVm(fetcherVirtualMachine);
        importResult.addImage(server.getImageExternalId());
        return importResult;
    }


    // Cinder volumes come first, the nova volume or image device (if any) is appended last
    private List<OpenstackStorageDevice> createList(OpenstackStorageDevice novaVolumeAsGlanceImage, List<OpenstackStorageDevice> importedCinderVolumes) {
        // Copies the input so the caller's Cinder list is not modified when the boot device is
        // appended.
        List<OpenstackStorageDevice> storageDevices = new ArrayList<>(importedCinderVolumes);
        if (novaVolumeAsGlanceImage != null) {
            storageDevices.add(novaVolumeAsGlanceImage);
        }
        return storageDevices;
    }

    /**
     * Decision order: a restored Nova disk always wins. Otherwise a non-blank metadata image id
     * leads to an image import, unless a Cinder volume already claims /dev/vda. For example,
     * metadata image "X" with Cinder paths [/dev/vdb] imports X; with [/dev/vda] nothing is
     * imported.
     */
    private Optional<OpenstackStorageDevice> importImageInstance(String imageIdFromMetadata, List<OpenstackStorageDevice> importedCinderVolumes) {
        Optional<OpenstackStorageDevice> novaVolume = importNovaVolumeAsGlanceImage();
        if (novaVolume.isPresent()) {
            return novaVolume;
        }
        // Read here but only passed on when an image import happens; in that case it becomes the
        // custom image id beside the original one.
        String imageIdFromUser = task.getImageRefForRestore();
        if (!StringUtils.isBlank(imageIdFromMetadata)) {
            if (!hasVdaPath(importedCinderVolumes)) {
                log.debug("Nova volume will be created as a boot disk for the VM, because VM has image but doesn't have Cinder volume under /dev/vda path");
                return importInstanceImage(imageIdFromMetadata, imageIdFromUser, restoredFiles);
            }
            log.debug("VM already has /dev/vda path for cinder volume, creation of the nova volume will be skipped. This behavior is expected for IBM Z and for some OpenStack versions");
        }
        // Reached only when no image was imported; a non-blank user-provided id is then logged as
        // ignored.
        if (!StringUtils.isBlank(imageIdFromUser)) {
            LOGGER.warn("Image id ({}) provided by user via restore modal will be ignored due instance doesn't have image ref.", imageIdFromUser);
        }
        return Optional.empty();
    }

    /**
     * True only when exactly one device has the full path "/dev/vda"; for example [/dev/vda,
     * /dev/vdb] gives a count of 1 and true, while an empty list or two /dev/vda entries give
     * false.
     */
    private boolean hasVdaPath(List<OpenstackStorageDevice> storageDevices) {
        return storageDevices.stream()
                .map(disk -> disk.getDisk().getFullDevicePath())
                .filter(path -> path.equals("/dev/vda"))
                .count() == 1;
    }

    /**
     * Delegates to the image importer, which receives both the original and the custom image id
     * with the restored files.
     */
    public Optional<OpenstackStorageDevice> importInstanceImage(String originalImageUuid, String customImageUuid, Collection<RestoredBackupFile> restoredFiles) {
        return imageImporter.importImageAsOpenstackStorageDevice(originalImageUuid, customImageUuid, restoredFiles);
    }

    /**
     * Returns empty when no Nova disk is among the disks to restore or when importing it as an
     * image yields nothing; otherwise it pairs the repository's disk record with the new image.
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
     * Maps each disk file to its VM disk and takes the first OPENSTACK_NOVA entry; with more than
     * one Nova disk, the one picked follows the returned map's iteration order.
     */
    private Optional<RestoredBackupFile> findNovaVolumeRestoredBackupFile() {
        Map<RestoredBackupFile, VirtualMachineDisk> rbfToVmDisk = this.openStackHypervisorManager.toFileToVmDisk(this.disksToRestore);
        return rbfToVmDisk.entrySet().stream()
                .filter(entry -> entry.getValue().getType().equals(VirtualMachineDiskType.OPENSTACK_NOVA))
                .map(Map.Entry::getKey)
                .findFirst();
    }

    /**
     * Devices without a volume are skipped, so a device backed only by an image is never passed to
     * the volume manager.
     */
    private void removeVolumes(List<OpenstackStorageDevice> importedCinderVolumes) {
        importedCinderVolumes
                .stream()
                .filter(volume -> volume.getVolume() != null)
                .forEach(volume -> this.volumeManager.remove(volume.getVolume().getId()));
    }

    /**
     * Passes the shared progress monitor and image importer, so every strategy reports against the
     * same total and reuses the same image importer.
     */
    private List<OpenstackStorageDevice> importCinderVolumes(CinderVolumeImporter cinderVolumeImporter) {
        return cinderVolumeImporter.importCinderVolumes(disksToRestore, progressMonitor, this.restoredFiles, imageImporter);
    }

    /**
     * Builds the create request from the builder commands, the block-device mapping and the
     * metadata's admin password, config drive and availability zone.
     */
    private ServerCreate buildServer(List<RestoredBackupFile> restoredFiles, List<OpenstackStorageDevice> importedStorageDevices, String restoredName, OpenstackStorageDevice novaVolumeOrImageInstance, DetailedInstanceMetadata instanceMetadata, NameGuidAndExternalId restoreProject, SecurityGroupRestorePolicy securityGroupRestorePolicy, boolean includeAdditionalMetadata) {
        OpenstackServerBuilderCommands builderCommand = createBuilderCommand(instanceMetadata, restoreProject);
        InstanceBuilder serverBuilder = InstanceBuilder.create(this.openstackConnector, builderCommand);
        String imageExternalId = null;
        // An image id is set only when the boot device carries an image, which holds for the Nova
        // disk imported as an image and for Glance imports; otherwise imageExternalId stays null.
        if (novaVolumeOrImageInstance != null && novaVolumeOrImageInstance.getImage() != null) {
            imageExternalId = novaVolumeOrImageInstance.getImage().getId();
        }
        // An ImportedVolume is made for every restored file, not only for the disks in
        // disksToRestore.
        List<ImportedVolume> importedVolumes = restoredFiles.stream()
                .map(volume -> ImportedVolume.of(volume, this.repository))
                .toList();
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
                includeAdditionalMetadata);
    }

    /**
     * Converts in two stages: the legacy mapper joins imported devices with the disk metadata
     * files and the delete-on-termination metadata into StorageDevice entries, and the facade
     * turns those into BlockDeviceDto entries.
     */
    private List<BlockDeviceDto> createBlockDeviceMapping(List<OpenstackStorageDevice> importedStorageDevices, VolumesDeleteOnTerminationMetadata volumesMetadata) {
        List<StorageDevice> devices = this.legacyStorageDeviceMapper.mapLegacyDevices(importedStorageDevices, fetchDiskMetadata(restoredFiles), volumesMetadata);
        OpenstackBlockDeviceCommand blockDeviceCommand = OpenstackBlockDeviceCommand.of(devices);
        return BlockDeviceMappingFacade.of().mapToBlockDevices(blockDeviceCommand);
    }

    /**
     * Null entries are dropped before the format check, which would otherwise dereference them;
     * only files whose backup format is DISK_META_JSON are kept.
     */
    private List<RestoredBackupFile> fetchDiskMetadata(Collection<RestoredBackupFile> restoredFiles) {
        return restoredFiles
                .stream()
                .filter(Objects::nonNull)
                .filter(rbf -> BackupFileFormat.DISK_META_JSON.equals(rbf.getBackupFile().getFormat()))
                .collect(Collectors.toList());
    }

    /**
     * Gathers the restore target cluster, project, networks, flavor, key pair and old-to-new
     * network mapping; each repository lookup here runs on every server build.
     */
    private OpenstackServerBuilderCommands createBuilderCommand(DetailedInstanceMetadata instanceMetadata, NameGuidAndExternalId restoreProject) {
        HypervisorCluster restoreHypervisorCluster = repository.getClusterByUuid(task.getRestoreClusterId());
        List<RestoredNetwork> restoreNetworks = task.getRestoredNetworks();
        OpenstackFlavorRestoreCommand flavorRestoreCommand = getFlavorRestoreCommand();
        OpenstackKeyPairRestoreCommand keyPairCommand = getKeyPairCommand();
        OpenstackNetworkRestoreCommand networkRestoreCommand = getNetworkRestoreCommand(instanceMetadata.getNetworks(),restoreNetworks);

        return new OpenstackServerBuilderCommands(
                restoreHypervisorCluster,
                restoreProject,
                restoreNetworks,
                flavorRestoreCommand,
                keyPairCommand,
                networkRestoreCommand);
    }

    /**
     * Each backed-up network becomes a single-entry map from its id to its subnets; null subnets
     * become an empty list because Map.of rejects null values.
     */
    private OpenstackNetworkRestoreCommand getNetworkRestoreCommand(List<? extends Network> networks, List<RestoredNetwork> restoreNetworks) {
        List<Map<String, List<NeutronSubnet>>> oldSubnetsMaps = networks.stream()
                .map(network -> Map.of(network.getId(), network.getNeutronSubnets() != null ? network.getNeutronSubnets() : new ArrayList<NeutronSubnet>()))
                .collect(Collectors.toList());

        List<MetadataNetwork> oldNetworks = getMetadataNetworks(oldSubnetsMaps);
        List<NetworkForRestore> networkForRestore = getNetworkForRestore(restoreNetworks);

        return OpenstackNetworkRestoreCommand.of(oldNetworks, networkForRestore);
    }

    /**
     * Each restore network contributes only its name and uuid as the external id; the list keeps
     * the task's order.
     */
    private List<NetworkForRestore> getNetworkForRestore(List<RestoredNetwork> restoreNetworks) {
        return restoreNetworks.stream()
                .map(network -> NetworkForRestore.builder()
                        .name(network.getNetwork().getName())
                        .externalId(network.getNetwork().getUuid()).build())
                .collect(Collectors.toList());
    }

    /**
     * Flattens the single-entry maps into MetadataNetwork entries in input order, converting each
     * Neutron subnet to a SubnetRecord.
     */
    private List<MetadataNetwork> getMetadataNetworks(List<Map<String, List<NeutronSubnet>>> mapList) {
        ArrayList<MetadataNetwork> metadataNetworks = new ArrayList<>();
        for (Map<String, List<NeutronSubnet>> map : mapList) {
            map.forEach((networkUuid, subnets) -> {
                List<SubnetRecord> customSubnets = subnets.stream().map(SubnetRecord::of).collect(Collectors.toList());
                metadataNetworks.add(new MetadataNetwork(networkUuid, customSubnets));
            });
        }
        return metadataNetworks;
    }

    /**
     * Without a restore access key the command is built with a null guid and null name.
     */
    private OpenstackKeyPairRestoreCommand getKeyPairCommand() {
        if (this.task.getRestoreAccessKey() == null) {
            return OpenstackKeyPairRestoreCommand.of(null, null);
        }

        return OpenstackKeyPairRestoreCommand.of(this.task.getRestoreAccessKey().getGuid(), this.task.getRestoreAccessKey().getName());
    }

    /**
     * The flavor's project guids are resolved to project uuids through the repository before the
     * command is built.
     */
    private OpenstackFlavorRestoreCommand getFlavorRestoreCommand() {
        VmFlavor vmFlavor = getRestoreFlavor(this.task);
        List<String> projects = getProjects(vmFlavor);
        return OpenstackFlavorRestoreCommand.of(vmFlavor, projects);
    }

    private List<String> getProjects(VmFlavor vmFlavor) {
        return vmFlavor.getProjects().stream()
                .map(project -> this.repository.getProject(project.getGuid()))
                .map(Project::getUuid).collect(Collectors.toList());
    }

    /**
     * Uses the flavor chosen on the task first, then the protected VM's recorded flavor, and
     * throws when neither exists.
     */
    private VmFlavor getRestoreFlavor(Task task) {
        if (task.getRestoreVmFlavor() != null) {
            return this.repository.getVmFlavor(task.getRestoreVmFlavor().getGuid());
        }

        VirtualMachine protectedEntity = this.repository.getVirtualMachine(task.getProtectedEntity().getGuid());
        if (protectedEntity.getVmFlavor() == null) {
            throw new OpenStackException("Cannot restore Virtual Machine. Missing flavor information.");
        }
        return this.repository.getVmFlavor(protectedEntity.getVmFlavor().getGuid());
    }

    /**
     * Resolves the restore project by its guid and scopes an SDK client to it; this runs in the
     * constructor, so a failed lookup stops construction.
     */
    private OpenStackSdkClient switchClientToGivenProject(OpenstackImportDetails importDetails) {
        Project project = repository.getProject(importDetails.getTask().getRestoreProject().getGuid());
        return clientRegistry.scopeClientFromProject(project);
    }

    /**
     * The performance monitor is new for each importer, so throughput figures are not shared with
     * other importers.
     */
    private ProgressMonitor createProgressMonitor(List<RestoredBackupFile> disksToRestore) {
        return new ProgressMonitor(BackupProviderUtil.computeTotalRestoredBackupFilesSize(disksToRestore), this.task, new DataWriterPerformanceMonitor());
    }

    public OpenStackSdkClient getClient() {
        return this.client;
    }

    public List<RestoredBackupFile> getDisksToRestore() {
        return this.disksToRestore;
    }

    public OpenStackApiFactory getApiFactory() {
        return this.apiFactory;
    }

    public Task getTask() {
        return this.task;
    }

    public ProgressMonitor getProgressMonitor() {
        return this.progressMonitor;
    }

    public FileSystemProgressMonitor getFsProgressMonitor() {
        return this.fsProgressMonitor;
    }

    public Backup getBackup() {
        return this.backup;
    }

    public List<RestoredBackupFile> getRestoredFiles() {
        return this.restoredFiles;
    }

    public OpenStackHypervisorManager getOpenStackHypervisorManager() {
        return this.openStackHypervisorManager;
    }

    public OpenstackImageImporter getImageImporter() {
        return this.imageImporter;
    }

    public BootServer getBootImporter() {
        return this.bootImporter;
    }

    public OpenStackVolumeManager getVolumeManager() {
        return this.volumeManager;
    }

    /**
     * Returns the device list passed in through the import details, not the devices imported by
     * this instance.
     */
    public List<OpenstackStorageDevice> getOpenstackStorageDevices() {
        return this.openstackStorageDevices;
    }

    public LegacyStorageDeviceMapper getLegacyStorageDeviceMapper() {
        return this.legacyStorageDeviceMapper;
    }

    public HypervisorManager getHypervisorManager() {
        return this.hypervisorManager;
    }

    @NonNull
    public OpenstackConnectorProvider getOpenstackConnector() {
        return this.openstackConnector;
    }

    public OpenstackClientRegistry getClientRegistry() {
        return this.clientRegistry;
    }

    public ToggleClient getToggleClient() {
        return this.toggleClient;
    }

    public OpenstackRepository getRepository() {
        return this.repository;
    }

    /**
     * Same accumulator instance that importServerForSshTransfer and importServerForDiskAttachment
     * return.
     */
    public ImportResult getImportResult() {
        return this.importResult;
    }

}
