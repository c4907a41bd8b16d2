/*
 * Restores one OpenStack instance from backup files. The constructor collects the restore inputs,
 * scopes an SDK client to the restore project, and sets up the image importer, the volume manager
 * and the boot facade. importServer reads the instance metadata and picks a boot source: a Nova
 * disk imported as an image, or the instance image. It then builds the server request, boots it,
 * and runs the optional security-group and metadata steps. The importServerForRestore overloads
 * wrap this: import Cinder volumes first, hand the remaining volumes to a callback after boot,
 * then record the booted server in one shared ImportResult.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.legacy;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackInfra;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorCluster;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVmFlavor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.OpenstackRestoreTaskOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.InstanceMetadataReader;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.LocalFileFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackHypervisorManagerConfig;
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
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoredNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.securitygroup.SecurityGroupAttacher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.sync.ImportResult;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.sync.RestoredVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy.ImportedVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.importflow.CinderVolumeImporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle.OpenStackVolumeManager;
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
import org.openstack4j.model.network.Subnet;

/**
 * Each instance serves one restore. Its fields are fixed in the constructor, and only importResult
 * changes afterwards, growing by one VM per successful importServerForRestore call.
 */
@Deprecated
public class OpenstackImporter {

    private static final Logger log = LogManager.getLogger(OpenstackImporter.class);
    /**
     * LogManager.getLogger() with no argument also resolves to this class, so both loggers write
     * under the same name.
     */
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Set only by the constructor; the import methods shown never read it, and it is exposed only
     * through getClient.
     */
    private final OpenStackSdkClient client;
    /**
     * A subset of restoredFiles picked by DiskToRestoreFetcher. It drives the progress total, the
     * Nova-disk lookup and the Cinder volume import.
     */
    private final List<OpenstackRestoreFile> disksToRestore;
    private final OpenStackApiFactory apiFactory;
    private final OpenstackRestoreTaskOperations restoreTask;
    private final OpenstackRestoreContext restoreContext;
    private final OpenstackProgressMonitor progressMonitor;
    private final BackupType backupType;
    /**
     * The full set of restored backup files, including metadata files such as DISK_META_JSON, not
     * only disk images.
     */
    private final List<OpenstackRestoreFile> restoredFiles;
    /**
     * Never null after construction. It feeds the boot facade, the security-group and
     * port-metadata steps, and the network restore command.
     */
    private final List<OpenstackRestoredNetwork> restoredNetworks;
    private final OpenstackImageImporter imageImporter;
    private final BootServer bootImporter;
    private final OpenStackVolumeManager volumeManager;
    private final List<OpenstackStorageDevice> openstackStorageDevices;
    private final LegacyStorageDeviceMapper legacyStorageDeviceMapper;
    private final OpenstackHypervisorManagerConfig hypervisorManager;
    @NonNull
    private final OpenstackConnectorProvider openstackConnector;
    private final OpenstackClientFactory clientRegistry;
    private final ToggleClient toggleClient;
    private final OpenstackInfra infra;

    /**
     * Created once and returned by every importServerForRestore call, so repeated calls add to the
     * same result object.
     */
    private final ImportResult importResult = new ImportResult();

    public OpenstackImporter(OpenstackImportDetails importDetails, List<OpenstackRestoredNetwork> restoredNetworks,
                             OpenstackClientFactory clientRegistry, ToggleClient toggleClient, OpenstackInfra infra) {
        this.clientRegistry = clientRegistry;
        this.openstackConnector = importDetails.getOpenstackConnector();
        this.apiFactory = importDetails.getApiFactory();
        this.restoreTask = importDetails.getRestoreTask();
        // Details without their own context fall back to the task's context. This must be set
        // before the client switch and the boot facade, which both read it.
        this.restoreContext = importDetails.getRestoreContext() != null ? importDetails.getRestoreContext() : restoreTask.context();
        this.backupType = importDetails.getBackupType();
        this.restoredFiles = importDetails.getRestoredFiles().list();
        // A null argument becomes an empty immutable list, so later streams over restored networks
        // simply produce nothing instead of failing.
        this.restoredNetworks = restoredNetworks == null ? List.of() : restoredNetworks;
        this.openstackStorageDevices = importDetails.getOpenstackStorageDevices();
        this.hypervisorManager = importDetails.getHvManager();
        this.infra = infra;
        this.toggleClient = toggleClient;
        // This must run after clientRegistry and infra are assigned, because it reads both fields.
        this.client = switchClientToGivenProject();
        // Must follow the restoredFiles assignment, and must come before the progress monitor,
        // which is sized from this list.
        this.disksToRestore = DiskToRestoreFetcher.fetch(restoredFiles);
        // The monitor total is the sum of the selected disk file sizes, for example files of 10
        // and 30 bytes give 40. Files not selected as disks do not count toward progress.
        this.progressMonitor = createProgressMonitor(disksToRestore);
        // The image importer reports into the same progress monitor, so image uploads and Cinder
        // imports advance one shared total.
        this.imageImporter = new OpenstackImageImporter(apiFactory, progressMonitor, infra.virtualMachineDiskRepository(),
                importDetails.getImportTransfer());
        this.volumeManager = apiFactory.createVolumeManager();
        // The mapper reads disk metadata files through a LocalFileFetcher built from the same
        // toggle client and file operations that importServer uses to read instance metadata.
        this.legacyStorageDeviceMapper = new LegacyStorageDeviceMapper(new LocalFileFetcher(toggleClient, infra.fileOperations()));
        // The facade receives this.restoredNetworks, which is already null-safe, rather than the
        // constructor argument.
        this.bootImporter = new BootServerFacade(
                openstackConnector,
                restoreContext.bootContext(),
                this.restoredNetworks,
                toggleClient,
                infra.restoreJob(),
                infra.systemNotification()
        );
    }

    /**
     * Returns the booted server together with every storage device given to it: the passed Cinder
     * volumes plus any imported boot image or Nova disk. If this fails, the passed Cinder volumes
     * are removed before the error propagates.
     */
    public ImportInstanceDetails importServer(List<OpenstackStorageDevice> importedCinderVolumes) {
        try {
            InstanceMetadataReader metadataReader = new InstanceMetadataReader(toggleClient, infra.fileOperations());
            DetailedInstanceMetadata instanceMetadata = metadataReader
                    .read(restoredFiles, backupType);
            // A restore name set on the context wins. For example, a restoredPeName of "web-copy"
            // names the server "web-copy", while null falls back to the name stored in the backup
            // metadata.
            String instanceName = Optional.ofNullable(restoreContext.restoredPeName())
                    .orElse(instanceMetadata.getInstance().getName());
            SecurityGroupRestorePolicy securityGroupRestorePolicy = SecurityGroupRestorePolicy.create(restoreContext.taskType(), toggleClient);

            LOGGER.debug("Using old image instance import strategy");
            // Runs before buildServer because the boot image id, if any, comes from this device.
            Optional<OpenstackStorageDevice> novaVolumeOrImageInstance =
                    importImageInstance(instanceMetadata.getInstance().getImageId(), importedCinderVolumes);

            // The image or Nova device, when present, is appended after the Cinder volumes. The
            // same list is used for block-device mapping and returned to the caller.
            List<OpenstackStorageDevice> importedStorageDevices = createList(novaVolumeOrImageInstance.orElse(null), importedCinderVolumes);
            // The same project lookup as in the constructor; its name, guid and UUID form the
            // project identity handed to the server builder.
            OpenstackProject project = infra.projectRepository().get(restoreContext.restoreProjectGuid());
            NameGuidAndExternalId restoreProject = new NameGuidAndExternalId(project.getName(), project.getGuid(), project.getUuid());

            AdditionalMetadataPolicy metadataPolicy = AdditionalMetadataPolicy.resolve(restoreContext.metadataSettings(), toggleClient);

            // Only builds the create request; nothing exists in OpenStack until bootServer runs on
            // the next line.
            ServerCreate createdServer = buildServer(restoredFiles, importedStorageDevices, instanceName,
                    novaVolumeOrImageInstance.orElse(null), instanceMetadata, restoreProject, securityGroupRestorePolicy, metadataPolicy);
            // Floating IPs from the backup metadata go to the boot facade together with the create
            // request.
            ServerResponse server = bootImporter.bootServer(getFloatingIPS(instanceMetadata), createdServer);
            // Runs only after boot, because every post step needs the created server.
            postUpdate(server, securityGroupRestorePolicy, instanceMetadata, metadataPolicy);
            return new ImportInstanceDetails(server, importedStorageDevices);

        } catch (RuntimeException e) {
            // Runtime failures are rethrown unchanged after cleanup, so callers see the original
            // exception type.
            removeVolumes(importedCinderVolumes);
            throw e;
        } catch (IOException e) {
            // Cleanup runs for IOException and runtime errors. Only devices carrying a Cinder
            // volume are removed; any image imported as boot source stays.
            removeVolumes(importedCinderVolumes);
            // Logs only when the IOException has a cause, using that cause's message as the text
            // and the full exception as the stack.
            Optional.ofNullable(e.getCause())
                    .map(Throwable::getMessage)
                    .ifPresent(msg -> LOGGER.error(msg, e));
            // Wrapping makes the failure unchecked, so importServer declares no checked exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * A null or empty list in the metadata yields an empty FloatingIps rather than null, and each
     * stored entry becomes one FloatingIpRecord.
     */
    private FloatingIps getFloatingIPS(DetailedInstanceMetadata instanceMetadata) {
        if (instanceMetadata.getFloatingIps() == null || instanceMetadata.getFloatingIps().isEmpty()) {
            return FloatingIps.of(List.of());
        }
        return FloatingIps.of(instanceMetadata.getFloatingIps().stream().map(FloatingIpRecord::of).toList());
    }

    /**
     * Three independent optional steps, each gated by its own policy flag and run in a fixed
     * order: security groups, then instance metadata, then port metadata. An exception in one step
     * skips the later ones and reaches importServer's cleanup.
     */
    private void postUpdate(
            ServerResponse server,
            SecurityGroupRestorePolicy securityGroupRestorePolicy,
            DetailedInstanceMetadata instanceMetadata,
            AdditionalMetadataPolicy metadataPolicy
    ) {
        if (securityGroupRestorePolicy.createByToggle()) {
            SecurityGroupAttacher.of(openstackConnector, server.getTenantExternalId(), infra.systemNotification())
                    .attach(server, restoredNetworks);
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
                            restoredNetworks,
                            instanceMetadata
                    );
        }
    }

    /**
     * Volumes passed in are attached at boot. The callback then handles volumes after the instance
     * exists. A failure inside the callback propagates without the volume removal that
     * importServer does on its own failures.
     */
    public ImportResult importServerForRestore(
            List<OpenstackStorageDevice> importedCinderVolumes,
            CinderVolumeImporterAfterInstanceCreation diskAttachmentImporterAfterInstanceCreation
    ) {
        ImportInstanceDetails importInstanceDetails = importServer(importedCinderVolumes);
        // Receives the full device list from importServer, including any boot image device, plus
        // the booted server.
        diskAttachmentImporterAfterInstanceCreation.importCinderVolumes(importInstanceDetails.getImportedStorageDevices(),
                importInstanceDetails.getServer());
        return prepareForInstanceInventoryAfterCreation(importInstanceDetails);
    }

    /**
     * Imports the Cinder volumes with this instance's disks, progress monitor, restored files and
     * image importer, then continues through the other overload.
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
     * The name is copied into both name and originalName, and the VM is marked present. The
     * server's image id is also recorded, even when it is null, depending on what ImportResult
     * does with it.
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
                .flavorExternalId(server.getFlavor().getExternalId())
                .attachedVolumesExternalIds(server.getOsExtendedVolumesAttached())
                .build();
        importResult.addImportedVm(fetcherVirtualMachine);
        importResult.addImage(server.getImageExternalId());
        return importResult;
    }

    /**
     * Copies the input, so the caller's volume list is never modified. For example, two Cinder
     * volumes plus an image device give three entries with the image last, while a null device
     * leaves two.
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
     * Boot source precedence: a Nova disk from the backup wins. Otherwise, if the metadata names
     * an image and no single volume sits at /dev/vda, the instance image is imported, using the
     * user's image id as the custom choice. Otherwise nothing is imported.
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
        String imageIdFromUser = restoreContext.imageRefForRestore();
        // A blank metadata image id skips straight to the user-id warning below. So does a present
        // image id when a volume already occupies /dev/vda.
        if (!StringUtils.isBlank(imageIdFromMetadata)) {
            if (!hasVdaPath(importedCinderVolumes)) {
                //old way
                log.debug("Nova volume will be created as a boot disk for the VM, because VM has image but doesn't have Cinder volume under /dev/vda path");
                return importInstanceImage(imageIdFromMetadata, imageIdFromUser, restoredFiles);
            }
            log.debug("VM already has /dev/vda path for cinder volume, creation of the nova volume will be skipped. This behavior is expected for IBM Z and for some OpenStack versions");
        }

        // no image instance was created, so an image id provided by the user is not used
        if (!StringUtils.isBlank(imageIdFromUser)) {
            // Reached whenever no image import happened. For example, metadata image "a" with a
            // /dev/vda volume and user id "b" logs this warning and returns empty.
            LOGGER.warn("Image id ({}) provided by user via restore modal will be ignored due instance doesn't have image ref.", imageIdFromUser);
        }
        return Optional.empty();
    }

    /**
     * True only when exactly one device has the path /dev/vda. Zero matches give false, and so
     * would two.
     */
    private boolean hasVdaPath(List<OpenstackStorageDevice> storageDevices) {
        return storageDevices.stream()
                .map(disk -> disk.getDisk().getFullDevicePath())
                .filter(path -> path.equals("/dev/vda"))
                .count() == 1;
    }

    /**
     * Public, so callers outside importServer can reuse the same image importer and its progress
     * monitor. The original id comes from the backup and the custom id from the user.
     */
    public Optional<OpenstackStorageDevice> importInstanceImage(
            String originalImageUuid,
            String customImageUuid,
            Collection<OpenstackRestoreFile> restoredFiles
    ) {
        return imageImporter.importImageAsOpenstackStorageDevice(originalImageUuid, customImageUuid, restoredFiles);
    }

    /**
     * Empty when no disk file maps to a Nova disk or the image import yields nothing. Otherwise
     * the stored disk record is paired with the new image.
     */
    private Optional<OpenstackStorageDevice> importNovaVolumeAsGlanceImage() {
        Optional<OpenstackRestoreFile> novaVolumeRestoredBackupFile = findNovaVolumeRestoredBackupFile();
        if (novaVolumeRestoredBackupFile.isEmpty()) {
            return Optional.empty();
        }

        Optional<Image> image = imageImporter.importNovaVolumeAsImage(novaVolumeRestoredBackupFile.get());
        if (image.isEmpty()) {
            return Optional.empty();
        }

        String vmDiskGuid = novaVolumeRestoredBackupFile.get().vmDiskGuid();
        // The repository lookup runs again here, after findNovaVolumeRestoredBackupFile already
        // loaded the same disk, to get the disk record for the device.
        OpenstackVirtualMachineDisk virtualMachineDisk = infra.virtualMachineDiskRepository().get(vmDiskGuid);

        return Optional.of(new OpenstackStorageDevice(virtualMachineDisk, image.get()));
    }

    /**
     * The first disk file, in restore order, whose stored disk is an OPENSTACK_NOVA disk. Files
     * without a disk reference are skipped.
     */
    private Optional<OpenstackRestoreFile> findNovaVolumeRestoredBackupFile() {
        return this.disksToRestore.stream()
                .filter(file -> file.vmDiskGuid() != null)
                .filter(file -> {
                    // Each candidate file costs one repository lookup, and the stream stops at the
                    // first Nova match.
                    OpenstackVirtualMachineDisk disk = infra.virtualMachineDiskRepository().get(file.vmDiskGuid());
                    return disk != null && disk.getType() == VirtualMachineDiskType.OPENSTACK_NOVA;
                })
                .findFirst();
    }

    /**
     * Devices without a Cinder volume, such as an image-only boot device, are skipped. Removal
     * goes by volume id through the volume manager.
     */
    private void removeVolumes(List<OpenstackStorageDevice> importedCinderVolumes) {
        importedCinderVolumes.stream()
                .filter(volume -> volume.getVolume() != null)
                .forEach(volume -> volumeManager.remove(volume.getVolume().getId()));
    }

    private List<OpenstackStorageDevice> importCinderVolumes(CinderVolumeImporter cinderVolumeImporter) {
        return cinderVolumeImporter.importCinderVolumes(disksToRestore, progressMonitor, restoredFiles, imageImporter);
    }

    private ServerCreate buildServer(
            List<OpenstackRestoreFile> restoredFiles,
            List<OpenstackStorageDevice> importedStorageDevices,
            String restoredName,
            OpenstackStorageDevice novaVolumeOrImageInstance,
            DetailedInstanceMetadata instanceMetadata,
            NameGuidAndExternalId restoreProject,
            SecurityGroupRestorePolicy securityGroupRestorePolicy,
            AdditionalMetadataPolicy metadataPolicy) {

        OpenstackServerBuilderCommands builderCommand = createBuilderCommand(instanceMetadata, restoreProject);
        InstanceBuilder serverBuilder = InstanceBuilder.create(openstackConnector, builderCommand, toggleClient,
                infra.accessKeyRepository(), infra.systemNotification());
        // Stays null unless the boot device carries an image, so a boot from volumes only sends no
        // image reference.
        String imageExternalId = null;
        if (novaVolumeOrImageInstance != null && novaVolumeOrImageInstance.getImage() != null) {
            imageExternalId = novaVolumeOrImageInstance.getImage().getId();
        }
        // Built from every restored file, including metadata files, not only the disk files; each
        // restore path and disk reference is resolved through the disk repository.
        List<ImportedVolume> importedVolumes = restoredFiles.stream()
                .map(volume -> ImportedVolume.of(volume.restorePath(), volume.diskReference(), infra.virtualMachineDiskRepository()))
                .toList();

        // The volume metadata carries per-volume delete-on-termination settings that go into the
        // block-device mapping.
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
     * Two stages: the legacy mapper joins the devices with the disk metadata files and
     * delete-on-termination settings, and the facade turns the result into block devices. The disk
     * metadata comes from the restoredFiles field, not from a parameter.
     */
    private List<BlockDeviceDto> createBlockDeviceMapping(List<OpenstackStorageDevice> importedStorageDevices, VolumesDeleteOnTerminationMetadata volumesMetadata) {
        List<StorageDevice> devices = legacyStorageDeviceMapper
                .mapLegacyDevices(importedStorageDevices, fetchDiskMetadata(restoredFiles), volumesMetadata);

        OpenstackBlockDeviceCommand blockDeviceCommand = OpenstackBlockDeviceCommand.of(devices);

        return BlockDeviceMappingFacade.of(toggleClient).mapToBlockDevices(blockDeviceCommand);
    }

    /**
     * Null entries are dropped first, then only files whose format is DISK_META_JSON remain.
     */
    private List<OpenstackRestoreFile> fetchDiskMetadata(Collection<OpenstackRestoreFile> restoredFiles) {
        return restoredFiles.stream()
                .filter(Objects::nonNull)
                .filter(rbf -> BackupFileFormat.DISK_META_JSON.equals(rbf.format()))
                .toList();
    }

    /**
     * The target cluster comes from the restore task. The same restored-network list appears
     * twice, once directly and once inside the network restore command.
     */
    private OpenstackServerBuilderCommands createBuilderCommand(DetailedInstanceMetadata instanceMetadata, NameGuidAndExternalId restoreProject) {
        OpenstackHypervisorCluster restoreHypervisorCluster = restoreTask.resolveRestoreCluster();
        List<OpenstackRestoredNetwork> restoreNetworks = restoredNetworks;

        OpenstackFlavorRestoreCommand flavorRestoreCommand = this.getFlavorRestoreCommand();
        OpenstackKeyPairRestoreCommand keyPairCommand = this.getKeyPairCommand();
        OpenstackNetworkRestoreCommand networkRestoreCommand = this.getNetworkRestoreCommand(instanceMetadata.getNetworks(), restoreNetworks);

        return new OpenstackServerBuilderCommands(restoreHypervisorCluster, restoreProject, restoreNetworks,
                flavorRestoreCommand, keyPairCommand, networkRestoreCommand);
    }

    private OpenstackNetworkRestoreCommand getNetworkRestoreCommand(List<? extends Network> networks,
                                                                    List<OpenstackRestoredNetwork> restoreNetworks) {
        // Each backup network becomes a one-entry map from its id to its subnets, with missing
        // subnets treated as an empty list. For example, network "n1" with subnets s1 and s2
        // becomes {n1: [s1, s2]}.
        List<Map<String, List<? extends Subnet>>> oldSubnetsMaps = networks.stream()
                .map(network -> Map.<String, List<? extends Subnet>>of(network.getId(), network.getNeutronSubnets() != null ? network.getNeutronSubnets() : new ArrayList<Subnet>()))
                .toList();

        List<MetadataNetwork> oldNetworks = getMetadataNetworks(oldSubnetsMaps);
        List<NetworkForRestore> networkForRestore = getNetworkForRestore(restoreNetworks);
        return OpenstackNetworkRestoreCommand.of(oldNetworks, networkForRestore);
    }

    /**
     * Only each restored network's name and external id are carried into the restore command.
     */
    private List<NetworkForRestore> getNetworkForRestore(List<OpenstackRestoredNetwork> restoreNetworks) {
        return restoreNetworks.stream()
                .map(network ->
                        NetworkForRestore.builder()
                                .name(network.getNetwork().getName())
                                .externalId(network.getNetwork().getExternalId())
                                .build()
                ).toList();
    }

    /**
     * Flattens the one-entry maps, in list order, into one MetadataNetwork per backup network,
     * converting each subnet to a SubnetRecord.
     */
    private List<MetadataNetwork> getMetadataNetworks(List<Map<String, List<? extends Subnet>>> mapList) {
        ArrayList<MetadataNetwork> metadataNetworks = new ArrayList<>();
        for (Map<String, List<? extends Subnet>> map : mapList) {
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
     * Without an access key chosen for the restore, both guid and name are passed as null.
     */
    private OpenstackKeyPairRestoreCommand getKeyPairCommand() {
        if (restoreContext.restoreAccessKey() == null) {
            return OpenstackKeyPairRestoreCommand.of(null, null);
        }
        // The access key is read from the context twice, once for the guid and once for the name.
        return OpenstackKeyPairRestoreCommand.of(restoreContext.restoreAccessKey().getGuid(), restoreContext.restoreAccessKey().getName());
    }

    /**
     * The command pairs the chosen flavor with the UUIDs of the projects the flavor is linked to.
     */
    private OpenstackFlavorRestoreCommand getFlavorRestoreCommand() {
        OpenstackVmFlavor vmFlavor = getRestoreFlavor();
        List<String> projects = getProjects(vmFlavor);
        return OpenstackFlavorRestoreCommand.of(vmFlavor, projects);
    }

    /**
     * Each project guid on the flavor is resolved through the repository and mapped to that
     * project's UUID, keeping order. A flavor with no project guids gives an empty list.
     */
    private List<String> getProjects(OpenstackVmFlavor vmFlavor) {
        return vmFlavor.getProjectGuids().stream()
                .map(infra.projectRepository()::get)
                .map(OpenstackProject::getUuid)
                .toList();
    }

    /**
     * Flavor precedence: the one chosen for the restore, then the protected VM's own flavor. If
     * neither exists, the restore fails.
     */
    private OpenstackVmFlavor getRestoreFlavor() {
        if (restoreContext.restoreVmFlavor() != null) {
            // Only the chosen flavor's guid is used; the full flavor is reloaded from the
            // repository.
            return infra.vmFlavorRepository().get(restoreContext.restoreVmFlavor().getGuid());
        }

        // Reached only when no flavor was chosen for the restore; the protected VM is loaded by
        // the context's protected-entity guid.
        OpenstackVirtualMachine protectedEntity = infra.virtualMachineRepository().get(restoreContext.protectedEntityGuid());
        if (protectedEntity.getVmFlavor() == null) {
            throw new OpenStackException("Cannot restore Virtual Machine. Missing flavor information.");
        }

        return infra.vmFlavorRepository().get(protectedEntity.getVmFlavor().getGuid());
    }

    /**
     * Scopes the SDK client to the restore project chosen for the restore, not the project the
     * backup came from.
     */
    private OpenStackSdkClient switchClientToGivenProject() {
        OpenstackProject project = infra.projectRepository().get(restoreContext.restoreProjectGuid());
        return clientRegistry.scopeClientFromProject(project);
    }

    /**
     * Summing with mapToLong keeps large disk sizes in a long total, and an empty list gives a
     * total of 0.
     */
    private OpenstackProgressMonitor createProgressMonitor(List<OpenstackRestoreFile> disksToRestore) {
        return restoreTask.createProgressMonitor(disksToRestore.stream().mapToLong(OpenstackRestoreFile::size).sum());
    }

    /**
     * Returns the client scoped in the constructor to the restore project.
     */
    public OpenStackSdkClient getClient() {
        return client;
    }

    /**
     * The disk files selected at construction, the same list that sized the progress monitor.
     */
    public List<OpenstackRestoreFile> getDisksToRestore() {
        return disksToRestore;
    }

    public OpenStackApiFactory getApiFactory() {
        return apiFactory;
    }

    public OpenstackRestoreTaskOperations getRestoreTask() {
        return restoreTask;
    }

    /**
     * The same monitor is shared with the image importer and the Cinder volume import.
     */
    public OpenstackProgressMonitor getProgressMonitor() {
        return progressMonitor;
    }

    /**
     * The full restored file list, including metadata files, as taken from the import details.
     */
    public List<OpenstackRestoreFile> getRestoredFiles() {
        return restoredFiles;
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

    /**
     * Passed through from the import details; none of the import methods shown read it.
     */
    public List<OpenstackStorageDevice> getOpenstackStorageDevices() {
        return openstackStorageDevices;
    }

    public LegacyStorageDeviceMapper getLegacyStorageDeviceMapper() {
        return legacyStorageDeviceMapper;
    }

    public OpenstackHypervisorManagerConfig getHypervisorManager() {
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

    /**
     * The shared result that importServerForRestore fills; it is empty until a restore completes.
     */
    public ImportResult getImportResult() {
        return importResult;
    }
}
