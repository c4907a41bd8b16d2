/*
 * Backs up and restores Nutanix volume groups through the Prism v2 and v3 REST APIs and iSCSI.
 * Exports clone a snapshot's disks into a temporary volume group, connect to it over iSCSI through
 * the cluster's data services IP, and write each disk, or only its changed regions, to staging
 * files. They then disconnect and delete the temporary group in a finally block. Restores recreate
 * a volume group from exported metadata, write the restored disk files onto its iSCSI devices and
 * detach the local initiator if it was added only for the restore. The API clients and managers
 * are built together in the constructor and share the same sessions.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg;

import com.jcraft.jsch.JSchException;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.StorageVolume;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.NutanixApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.storagecontainer.StorageContainerListResponseV2;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.storagecontainer.StorageContainerResponseV2;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.config.nutanix.NutanixVolumeGroupsCertificateHandlingConfiguratorRouter;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapperFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.storage.AbstractStorageProvider;
import eu.jaldato.pelnovo.engine.storage.exception.IscsiConnectException;
import eu.jaldato.pelnovo.engine.storage.exception.NutanixVGImportException;
import eu.jaldato.pelnovo.engine.storage.exception.StorageProviderException;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.common.VGSnapshotDisk;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.retrieve.RetrieveVGSnapshotResponseV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.tracking.Region;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.tracking.TrackChangedRegionsResponseV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGSpecAttachment;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGSpecDisk;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGStatusDisk;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.list.ListVGEntity;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.list.ListVGResponseV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.retrieve.RetrieveVGResponseV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.metadata.VGMetadataManager;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.metadata.VolumeGroupBackupMetadata;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.metadata.VolumeGroupIncBackupMetadata;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.util.DiskAttachmentImportExportStrategy;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.util.IscsiClient;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.util.IscsiInitiatorUtil;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.util.VolumeGroupDiskManager;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.util.VolumeGroupManager;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.util.VolumeGroupSnapshotManager;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.util.VolumeGroupVirtualDisk;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.util.VolumeGroupVirtualDiskUtil;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.InsufficientSpaceException;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import io.swagger.client.ApiException;
import io.swagger.client.api.StorageVolumeControllerApi;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.StorageVolumeListRecord;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class NutanixVolumeGroupStorageProvider extends AbstractStorageProvider {
    /**
     * Shared repository used for the provider password, storage pools, stored storages and backup
     * destinations.
     */
    private final RepositoryRegistry repository = Registry.repo();

    private static final Logger LOGGER = LogManager.getLogger();

    private static final String V2_API = "/PrismGateway/services/rest/v2.0";

    private static final String V3_API = "/api/nutanix/v3";

    /**
     * Page size for getVolumeGroupsEntities. The loop advances the offset by this value and stops
     * when a page's reported length differs from it, so it has to match the page size that
     * volumeGroupManager.list(offset) returns.
     */
    private static final int MAX_RESPONSE_LENGTH = 20;

    /**
     * Built whether or not the task needs a connection, unlike the API-backed fields below.
     */
    private final DiskAttachmentImportExportStrategy importExportStrategy;
    /**
     * The v2 client serves storage containers, cluster information and the iSCSI data services IP.
     * It is also handed to the disk manager.
     */
    private NutanixApi apiV2;

    private VolumeGroupManager volumeGroupManager;

    private VolumeGroupSnapshotManager volumeGroupSnapshotManager;

    private VolumeGroupDiskManager volumeGroupDiskManager;

    private VGMetadataManager vgMetadataManager;

    /**
     * When TaskUtil.isConnectionRequired(task) is false, apiV2 and all managers remain null. Any
     * method that calls them therefore needs a task for which a connection is required.
     */
    public NutanixVolumeGroupStorageProvider(final StorageProvider storageProvider, final Task task) {
        super(StorageProviderType.NUTANIX_VG, storageProvider, task);
        try {
            this.importExportStrategy = new DiskAttachmentImportExportStrategy();
            if (TaskUtil.isConnectionRequired(task)) {
                URL server = new URL(storageProvider.getFullHost());
                CertificateHandlingWrapper wrapper = CertificateHandlingWrapperFactory.createByCurrentReleaseToggle();
                NutanixVolumeGroupsCertificateHandlingConfiguratorRouter configuratorRouter = NutanixVolumeGroupsCertificateHandlingConfiguratorRouter.create();
                // The provider and task are registered as a certificate source only under the
                // legacy certificate configuration. Otherwise the wrapper is used as created.
                if (configuratorRouter.isLegacyCertificateHandlingConfigurationUsed()) {
                    wrapper.addSource(storageProvider, task);
                }

                String user = storageProvider.getUser();
                // The password comes from the repository by provider GUID, not from the
                // StorageProvider object passed in.
                String password = this.repository.storageProvider().getPassword(storageProvider.getGuid());
                this.apiV2 = NutanixApi.withLegacySessionHandlingProvider(wrapper, task, (new URL(server, "/PrismGateway/services/rest/v2.0")).toString(), user, password);
                // The v3 client is not kept as a field. It is reachable only through the volume
                // group and snapshot managers built from it.
                NutanixApi apiV3 = NutanixApi.withLegacySessionHandlingProvider(wrapper, task, (new URL(server, "/api/nutanix/v3")).toString(), user, password);
                this.volumeGroupManager = new VolumeGroupManager(apiV3);
                this.volumeGroupSnapshotManager = new VolumeGroupSnapshotManager(apiV3);
                // The disk manager needs both API versions and both managers, so it is created
                // after them.
                this.volumeGroupDiskManager = new VolumeGroupDiskManager(this.apiV2, this.volumeGroupManager, this.volumeGroupSnapshotManager);
                this.vgMetadataManager = new VGMetadataManager(this.volumeGroupManager, task);
            }
        } catch (MalformedURLException e) {
            // Only a malformed host URL is wrapped here. Exceptions from the other constructor
            // calls propagate unchanged.
            throw new StorageProviderException("Failed to initialize Nutanix API for storage provider: " + storageProvider.getName(), e);
        }
    }

    @Override
    public List<BackupFile> exportFull(final Storage virtualMachine,
                                       final Backup backup,
                                       final ProtectedEntitySnapshot snapshot) throws TaskStateChangeException, JSchException, IOException {
        List<BackupFile> backupFiles = new ArrayList<>();
        IscsiClient iscsiClient = new IscsiClient();
        // Stays null until the temporary group is created, so the finally block calls
        // deleteIfExists with null when creation or an earlier step fails.
        String tempVGUuid = null;
        try {
            Map<String, StorageVolumeListRecord> storageVolumeListRecords = getStorageVolumes(virtualMachine.getGuid());
            RetrieveVGSnapshotResponseV3 retrieveSnapshotResponse = volumeGroupSnapshotManager.retrieve(snapshot.getUuid());
            String tempVGName = generateTempVGName(snapshot.getUuid());

            tempVGUuid = volumeGroupManager.create(tempVGName);

            // The temporary group must receive the snapshot's disks before the iSCSI connect,
            // because the connect maps that group's targets to devices.
            volumeGroupDiskManager.addDisks(tempVGUuid, retrieveSnapshotResponse);

            iscsiClient.setDataServicesIp(getDataServicesIpaddress());
            iscsiClient.connect(tempVGUuid);

            List<VGSnapshotDisk> vgSnapshotDisks = retrieveSnapshotResponse.getStatus().getResources().getConfig().getResources().getDiskList();
            List<VolumeGroupVirtualDisk> disks = VolumeGroupVirtualDiskUtil.getVirtualDisksForExport(vgSnapshotDisks, iscsiClient.getTargetToDevice(), tempVGUuid);

            // Receives the same backupFiles list while it is still empty, before any disk file is
            // added to it.
            vgMetadataManager.exportMetadata(virtualMachine, backupFiles);

            // The progress total counts only disks that are not excluded. It throws if there are
            // no disks or every disk is excluded.
            long sum = calculateSumOfDiskSizes(disks, storageVolumeListRecords);
            ProgressMonitor monitor = new ProgressMonitor(sum, task, new DataWriterPerformanceMonitor());

            for (VolumeGroupVirtualDisk disk : disks) {
                // The file name is built from the storage UUID and disk index. Storage "vg1", disk
                // 0 gives "vg1_Disk0.raw" under the task's legacy staging path.
                String exportedFile = new LegacyExportStagingPath(task, virtualMachine).filePath(generateRawFileName(virtualMachine.getUuid(), disk.getIndex()));
                // Null when the disk has no stored volume record. Such a disk is exported
                // normally.
                StorageVolumeListRecord record = storageVolumeListRecords.get(disk.getUuid());

                BackupFile backupFile = exportSingleDisk(disk, record, exportedFile, monitor);
                backupFile.setBackupTime(OffsetDateTime.now());
                backupFile.setPath(exportedFile);
                backupFile.setMountable(true);

                backupFiles.add(backupFile);
            }
        } finally {
            // Disconnects before the temporary group is deleted, so the group is no longer
            // connected when it is removed. Both steps also run after a failed export.
            iscsiClient.disconnectIfNecessary();
            volumeGroupManager.deleteIfExists(tempVGUuid);
        }

        return backupFiles;
    }

    /**
     * An excluded disk yields an empty placeholder file tagged EXCLUDED_DISK and is never read.
     * Every other disk is copied from its device path with its full size counted on the monitor
     * and tagged RAW. The record, possibly null, is passed through to the strategy.
     */
    private BackupFile exportSingleDisk(VolumeGroupVirtualDisk disk, StorageVolumeListRecord record, String exportedFile, ProgressMonitor monitor) throws IOException {
        if (record != null && record.isExcludedFromBackup()) {
            FileUtil.createEmptyFile(exportedFile);
            return new BackupFile(exportedFile, BackupFileFormat.EXCLUDED_DISK);
        }

        importExportStrategy.exportStorageVolume(record, disk.getDevicePath(), exportedFile, disk.getDiskSizeBytes(), monitor);

        return new BackupFile(exportedFile, BackupFileFormat.RAW);
    }

    @Override
    public List<BackupFile> exportIncremental(final Storage protectedEntity,
                                              final Backup currentBackup,
                                              final ProtectedEntitySnapshot lastStoredSnapshot) throws TaskStateChangeException {
        try {
            return exportStorageIncremental(protectedEntity, currentBackup, lastStoredSnapshot);
        } catch (IOException | InsufficientSpaceException e) {
            throw new ExternalAPIException(e);
        }
    }

    @Override
    public InstanceScopedInventory importFull(
        final Storage storage, final Backup backup,
        final ImportTargetProperties importTargetProperties,
        final List<RestoredBackupFile> restoredBackupFiles,
        final FileSystemProgressMonitor monitor) throws TaskStateChangeException {

        try {
            importFull(storage, restoredBackupFiles, monitor);
        } catch (Exception ex) {
            throw new ExternalAPIException(ex);
        }
        return InstanceScopedInventory.EMPTY;
    }

    @Override
    public boolean isIncrementalExportSupported(Backup backup) {
        return true;
    }

    @Override
    public boolean isBackupCopySupported() {
        return true;
    }

    @Override
    public boolean isIncSnapshotAvailable(Storage storage, BackupRule backupRule) {
        return true;
    }

    @Override
    public boolean isImportSupported() {
        return true;
    }

    @Override
    public boolean isOrigDirStructureRequired() {
        return false;
    }

    @Override
    public Backup getParentBackup(Backup backup) {
        // Delegates with a null second argument.
        return ProtectedEntityUtil.getParentBackup(backup, null);
    }

    @Override
    public boolean isReadyForIncremental(Storage protectedEntity, Backup currentBackup, Backup parentBackup) {
        return protectedEntity.getLastStoredSnapshot(currentBackup.getBackupRule()) != null;
    }

    @Override
    public boolean delete(Storage protectedEntity) {
        try {
            return volumeGroupManager.delete(protectedEntity.getUuid());
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    @Override
    public boolean startProtectedEntity(final ProtectedEntity protectedEntity) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isSnapshotMgmtSupported() {
        return true;
    }

    @Override
    public void checkStorageProviderConnectivity() {
        try {
            // A single-entry list from offset 0 is enough to prove the v3 API is reachable and
            // authenticated. Only IOException is converted.
            volumeGroupManager.list(0, 1);
        } catch (IOException e) {
            throw new ExternalAPIException(e, "Failed to test Connectivity for " + this.storageProviderType.getDescription());
        }
    }

    /**
     * A failure to list volume groups is rethrown as a StorageProviderException. Each volume
     * group is retrieved once more to resolve its storage pool, which costs one extra call per
     * group.
     */
    @Override
    public List<Storage> listStorages() {
        try {
            // Only pools belonging to this provider, matched by GUID, are candidates for the
            // storage pool assignment below.
            List<StoragePool> pools = repository.storagePool().list().stream()
                    .filter(x -> x.getStorageProvider().getGuid().equals(this.storageProvider.getGuid()))
                    .collect(Collectors.toList());

            List<ListVGEntity> entities = getVolumeGroupsEntities();

            ArrayList<Storage> storages = new ArrayList<>();
            for (ListVGEntity entity : entities) {
                Storage storage = new Storage();
                // Each volume group maps to one Storage. Its UUID comes from the list metadata and
                // its name from the list status.
                storage.setStorageProvider(this.storageProvider.getNameAndGuid());
                storage.setStorageProviderType(StorageProviderType.NUTANIX_VG);
                storage.setUuid(entity.getMetadata().getUuid());
                storage.setName(entity.getStatus().getName());
                storage.setType(ProtectedEntityType.STORAGE);
                setStoragePoolForStorage(entity.getMetadata().getUuid(), pools, storage);
                storages.add(storage);
            }

            return storages;
        } catch (IOException e) {
            // The failure is logged at debug level and its stack trace printed before it is
            // wrapped.
            LOGGER.debug("Failed to list all volume groups");
            e.printStackTrace();
            throw new StorageProviderException("Failed to list volume groups for storage provider: " + storageProvider.getName(), e);
        }
    }

    /**
     * Pages are fetched at offsets 0, 20, 40 and so on. With 45 groups, the pages have lengths 20,
     * 20 and 5, and the third stops the loop. With exactly 40 groups, a fourth call at offset 40
     * returns an empty page and ends it.
     */
    public List<ListVGEntity> getVolumeGroupsEntities() throws IOException {
       ArrayList<ListVGEntity> entities = new ArrayList<>();

       int offset = 0;
       ListVGResponseV3 response;

       // Page through the volume groups until a page shorter than the page size is returned
       do {
           response = volumeGroupManager.list(offset);
           offset += MAX_RESPONSE_LENGTH;

           entities.addAll(response.getEntities());
       } while(response.getMetadata().getLength() == MAX_RESPONSE_LENGTH);

       return entities;
    }

    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot protectedEntitySnapshot) {
        boolean exists = true;
        try {
            volumeGroupSnapshotManager.retrieve(protectedEntitySnapshot.getUuid());
        } catch (Exception ex) {
            exists = false;
        }
        LOGGER.debug(String.format("Snapshot with UUID '%s' is present: %s", protectedEntitySnapshot.getUuid(), exists));
        return exists;
    }

    @Override
    public void removeSnapshotOnProvider(ProtectedEntitySnapshot protectedEntitySnapshot) {
        try {
            LOGGER.debug("Removing snapshot {}", protectedEntitySnapshot);
            // Only IOException from the delete is wrapped.
            volumeGroupSnapshotManager.delete(protectedEntitySnapshot.getUuid());
        } catch (IOException ex) {
            throw new ExternalAPIException(ex);
        }
    }

    @Override
    public String createSnapshotOnStorage(final Storage virtualMachine, final Backup backup) {
        try {
            String vgUuid = virtualMachine.getUuid();
            String snapshotUuid = volumeGroupSnapshotManager.getSnapshotUuid(vgUuid);

            volumeGroupSnapshotManager.create(vgUuid, snapshotUuid);

            return snapshotUuid;
        } catch (IOException e) {
            throw new ExternalAPIException(e, "Error occurred while creating snapshot");
        }
    }

    @Override
    public List<StoragePool> listStoragePools() {
        try {
            StorageContainerListResponseV2 response = this.apiV2.listStorageContainersV2();

            ArrayList<StoragePool> pools = new ArrayList<>();
            for (StorageContainerResponseV2 entity : response.getEntities()) {
                StoragePool pool = new StoragePool();
                pool.setStorageProvider(this.storageProvider.getNameAndGuid());
                pool.setUuid(entity.getStorageContainerUuid());
                pool.setName(entity.getName());
                pool.setSize(entity.getUsageStats().getStorageUserCapacityBytes());
                pool.setUsedSpace(entity.getUsageStats().getStorageUserUsageBytes());

                pools.add(pool);
            }

            return pools;
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    @Override
    public List<StorageVolume> listStorageVolumes() {
        try {
            // Storages with no provider are filtered out before the GUID comparison, which would
            // otherwise dereference null.
            List<Storage> storages = repository.storage().list().stream()
                    .filter(x -> x.getStorageProvider() != null)
                    .filter(x -> x.getStorageProvider().getGuid().equals(this.storageProvider.getGuid()))
                    .toList();

            ArrayList<StorageVolume> storageVolumes = new ArrayList<>();
            for (Storage storage : storages) {
                RetrieveVGResponseV3 response = volumeGroupManager.retrieve(storage.getUuid());
                // One volume per disk of the live group, named like the raw export files. Storage
                // "vg1" with disk index 2 gives "vg1_Disk2.raw". Each volume is marked present and
                // not excluded.
                for (VGStatusDisk vgStatusDisk : response.getStatus().getResources().getDiskList()) {
                    StorageVolume storageVolume = new StorageVolume();
                    storageVolume.setStorage(storage.getNameAndGuid());
                    storageVolume.setName(generateRawFileName(storage.getUuid(), vgStatusDisk.getIndex()));
                    storageVolume.setUuid(vgStatusDisk.getUuid());
                    storageVolume.setSize(vgStatusDisk.getDiskSizeBytes());
                    storageVolume.setPresent(true);
                    storageVolume.setExcludedFromBackup(false);

                    storageVolumes.add(storageVolume);
                }
            }

            return storageVolumes;
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    @Override
    public String fetchVersion() {
        try {
            return apiV2.getClusterVersionInfo().toString();
        } catch (Exception e) {
            LOGGER.warn(String.format("Cannot fetch API version: %s", e.getMessage()));
            return "";
        }
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        String fullBackupPath = restoredFiles.get(bff.getGuid());
        String fullBackupName = Paths.get(fullBackupPath).getFileName().toString();
        String incBackupPath = Paths.get(Paths.get(restoredFiles.get(bfi.getGuid())).getParent().toString(), fullBackupName + ".inc").toString();
        String metadataPath = Paths.get(Paths.get(restoredFiles.get(bfi.getGuid())).getParent().toString(), "metadata.json.inc").toString();

        BackupDestination backupDestination = repository.backupDestination().get(task.getBackupLocation().getBackupDestination().getGuid());
        // For these destination types, the restored incremental path is used as-is. The full path
        // takes the name's place, and the ".*" prefix in the index pattern still matches it.
        if (Set.of(BackupDestinationType.SYNTHETICDDBOOST, BackupDestinationType.SYNTHETICXFS, BackupDestinationType.ISOLAYER).contains(backupDestination.getType())) {
            fullBackupName = fullBackupPath;
            incBackupPath = restoredFiles.get(bfi.getGuid());
        }

        // Paths are compared after collapsing doubled slashes, so restored values containing "//"
        // can still match the paths built above.
        List<String> restoredFilePaths = getRestoredFilePaths(restoredFiles);

        if (!restoredFilePaths.contains(incBackupPath)) {
            // An incremental file absent from the restored set means nothing to merge for this
            // pair. This returns quietly instead of failing.
            return;
        }

        if (restoredFilePaths.contains(metadataPath)) {
            VolumeGroupIncBackupMetadata metadata = VGMetadataManager.importMetadataInc(metadataPath);

            // Recovers the disk index from the file name to pick that disk's changed regions.
            // "vg1_Disk3.raw" gives 3. A name without the pattern is skipped without an error.
            Pattern pattern = Pattern.compile(".*_Disk(\\d*)\\.raw");
            Matcher matcher = pattern.matcher(fullBackupName);

            if (matcher.find()) {
                int index = Integer.parseInt(matcher.group(1));
                importExportStrategy.mergeFiles(incBackupPath, fullBackupPath, metadata.getRegions().get(index));
            }
        } else {
            // An incremental file restored without its metadata cannot be merged, so this is an
            // error rather than a skip.
            throw new NutanixVGImportException("Metadata file was not found");
        }
    }

    @NotNull
    private static List<String> getRestoredFilePaths(Map<String, String> restoredFiles) {
        return restoredFiles.values().stream()
                .map(s -> s.replaceAll("//", "/"))
                .toList();
    }


    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        return backups.size() != 1 || backups.get(0).getType() != BackupType.FULL;
    }

    @Override
    public void revertSnapshotOnHv(ProtectedEntitySnapshot protectedEntitySnapshot) throws IOException {
        Storage storage = repository.storage().get(protectedEntitySnapshot.getProtectedEntity().getGuid());

        RetrieveVGResponseV3 retrieveVGResponseV3 = volumeGroupManager.retrieve(storage.getUuid());
        RetrieveVGSnapshotResponseV3 retrieveVGSnapshotResponseV3 = volumeGroupSnapshotManager.retrieve(protectedEntitySnapshot.getUuid());

        // Captured before detaching, because the detach below removes these attachments from the
        // group.
        List<VGSpecAttachment> attachments = retrieveVGResponseV3.getSpec().getResources().getAttachmentList();

        volumeGroupManager.deleteAttachmentsAndWait(retrieveVGResponseV3.getMetadata().getUuid());
        RetrieveVGResponseV3 afterUpdate;
        try {
            volumeGroupDiskManager.updateDisks(storage.getUuid(), retrieveVGSnapshotResponseV3);
            afterUpdate = volumeGroupManager.retrieve(storage.getUuid());
        } catch (IOException | RuntimeException e) {
            // On a failed disk update, the attachments are restored on the group's current state
            // so it is not left detached. A failure here is kept as suppressed on the original
            // exception, which is rethrown.
            try {
                volumeGroupManager.addAttachments(volumeGroupManager.retrieve(storage.getUuid()), attachments);
            } catch (IOException | RuntimeException suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        // On success, the attachments go onto the state retrieved after the update, not the
        // pre-revert response.
        volumeGroupManager.addAttachments(afterUpdate, attachments);

        // The records are keyed by the disk UUIDs from before the revert, which are the keys of
        // correspondingUuids.
        Map<String, StorageVolumeListRecord> storageVolumeListRecords = getStorageVolumes(storage.getGuid());
        // Pairs each old disk UUID with the new UUID of the corresponding disk, by comparing the
        // before and after responses.
        Map<String, String> correspondingUuids = volumeGroupDiskManager.getCorrespondingUuids(retrieveVGResponseV3, afterUpdate);

        ArrayList<StorageVolumeListRecord> updated = new ArrayList<>();
        // Old UUIDs without a stored record are skipped.
        for (Map.Entry<String, String> entry : correspondingUuids.entrySet()) {
            StorageVolumeListRecord storageVolumeListRecord = storageVolumeListRecords.get(entry.getKey());
            if (storageVolumeListRecord == null) {
                continue;
            }
            storageVolumeListRecord.setUuid(entry.getValue());
            updated.add(storageVolumeListRecord);
        }

        // Sends all re-keyed records in a single update call.
        updateStorageVolumes(updated);
    }

    /**
     * Restores a volume group from restored files. Metadata is read from the restored files, and a
     * new group is created with the backed-up spec in the task's restore target. The group is
     * connected over iSCSI, and each disk's restored file is written to its mapped device.
     */
    private void importFull(
            Storage storage,
            List<RestoredBackupFile> restoredFiles,
            FileSystemProgressMonitor progressMonitor
    ) throws IOException {
        IscsiClient iscsiClient = new IscsiClient();
        String initiatorName = IscsiInitiatorUtil.getInitiatorName();
        // Starts true, and vgUuid starts null. Together they keep the finally block from detaching
        // anything when the failure happens before a group is created.
        boolean isInitiatorNamePresent = true;
        String vgUuid = null;

        try {
            // Files without a restore path are dropped before metadata import and disk lookup,
            // which both read that path.
            restoredFiles = filterRestoredBackupFiles(restoredFiles);
            VolumeGroupBackupMetadata metadata = vgMetadataManager.importMetadata(restoredFiles);
            // True only if some backed-up attachment names this host's initiator. An empty
            // attachment list gives false.
            isInitiatorNamePresent = metadata.getSpec().getResources().getAttachmentList().stream().anyMatch(s -> isIscsiInitiatorNamePresent(s, initiatorName));

            vgUuid = volumeGroupManager.create(metadata, isInitiatorNamePresent, initiatorName, task.getRestoredPeName(), task.getRestoreStoragePool());

            iscsiClient.setDataServicesIp(getDataServicesIpaddress());
            iscsiClient.connect(vgUuid);

            List<VGSpecDisk> disks = metadata.getSpec().getResources().getDiskList();

            List<VolumeGroupVirtualDisk> virtualDisks = VolumeGroupVirtualDiskUtil.getVirtualDisksForImport(disks, iscsiClient.getTargetToDevice(), vgUuid);
            for (VolumeGroupVirtualDisk disk : virtualDisks) {
                // Throws NutanixVGImportException if no restored file matches the disk, so a
                // restore missing a disk aborts with the iSCSI cleanup still run.
                RestoredBackupFile restoredBackupFile = findRestoredBackupFile(storage, restoredFiles, disk);

                importExportStrategy.importDisk(disk, restoredBackupFile, progressMonitor);
            }
        } finally {
            iscsiClient.disconnectIfNecessary();

            // The local initiator was attached only for the restore, so it is removed again
            if (vgUuid != null && !isInitiatorNamePresent) {
                volumeGroupManager.deleteAttachment(vgUuid, initiatorName);
            }
        }
    }

    /**
     * Any null among the attachment, its initiator name or the local name gives false instead of
     * an exception.
     */
    private  boolean isIscsiInitiatorNamePresent(VGSpecAttachment attachment, String initiatorName) {
        if (attachment == null || attachment.getIscsiInitiatorName() == null || initiatorName == null) {
            return false;
        }

        return attachment.getIscsiInitiatorName().equals(initiatorName);
    }

    /**
     * Takes a new snapshot of the volume group and compares it with the last stored one to get
     * changed regions per disk. The new snapshot's disks are cloned into a temporary group,
     * exposed over iSCSI, and each disk is written to an ".inc" staging file. The temporary group
     * is removed in finally, as in exportFull.
     */
    private List<BackupFile> exportStorageIncremental(final Storage virtualMachine,
                                                      final Backup backup,
                                                      final ProtectedEntitySnapshot lastStoredSnapshot) throws TaskStateChangeException, IOException, InsufficientSpaceException {
        List<BackupFile> backupFiles = new ArrayList<>();
        IscsiClient iscsiClient = new IscsiClient();
        String tempVGUuid = null;

        try {
            String lastSnapshotUuid = lastStoredSnapshot.getUuid();
            // The new snapshot is taken through the inherited createSnapshot with a null second
            // argument.
            String snapshotUuid = createSnapshot(virtualMachine, null, backup, task).getUuid();

            RetrieveVGSnapshotResponseV3 retrieveLastSnapshotResponse = volumeGroupSnapshotManager.retrieve(lastSnapshotUuid);
            RetrieveVGSnapshotResponseV3 retrieveSnapshotResponse = volumeGroupSnapshotManager.retrieve(snapshotUuid);
            Map<String, StorageVolumeListRecord> storageVolumeListRecords = getStorageVolumes(virtualMachine.getGuid());
            String tempVG = generateTempVGName(snapshotUuid);

            tempVGUuid = volumeGroupManager.create(tempVG);
            volumeGroupDiskManager.addDisks(tempVGUuid, retrieveSnapshotResponse);

            // Keyed by disk UUID. The same key is used for the per-disk lookup below.
            Map<String, TrackChangedRegionsResponseV3> changedRegions = volumeGroupSnapshotManager.retrieveChangedRegions(retrieveLastSnapshotResponse, retrieveSnapshotResponse);

            iscsiClient.setDataServicesIp(getDataServicesIpaddress());
            iscsiClient.connect(tempVGUuid);

            List<VGSnapshotDisk> vgSnapshotDisks = retrieveSnapshotResponse.getStatus().getResources().getConfig().getResources().getDiskList();
            List<VolumeGroupVirtualDisk> disks = VolumeGroupVirtualDiskUtil.getVirtualDisksForExport(vgSnapshotDisks, iscsiClient.getTargetToDevice(), tempVGUuid);

            // Receives the changed regions alongside the still-empty backupFiles list.
            vgMetadataManager.exportMetadataInc(virtualMachine, backupFiles, changedRegions);

            // The total is the sum of all changed region lengths. Regions of 4096 and 8192 bytes
            // give 12288. Disks exported whole for lack of tracking are not included.
            long sum = calculateSumForInc(changedRegions);
            ProgressMonitor monitor = new ProgressMonitor(sum, task, new DataWriterPerformanceMonitor());

            for (VolumeGroupVirtualDisk disk : disks) {
                BackupFile backupFile = new BackupFile();
                // Storage "vg1", disk 0 gives "vg1_Disk0.raw.inc". This is the full file name plus
                // ".inc", which is the shape mergeFiles builds when looking for it.
                String exportedFile = new LegacyExportStagingPath(task, virtualMachine).filePath(generateRawFileNameInc(virtualMachine.getUuid(), disk.getIndex()));
                StorageVolumeListRecord record = storageVolumeListRecords.get(disk.getUuid());

                TrackChangedRegionsResponseV3 trackChangedRegionsResponseV3 = changedRegions.get(disk.getUuid());

                // Disks without tracked changes are exported whole
                if (record != null && record.isExcludedFromBackup()) {
                    FileUtil.createEmptyFile(exportedFile);
                    backupFile.setFormat(BackupFileFormat.EXCLUDED_DISK);
                } else if (trackChangedRegionsResponseV3 == null) {
                    importExportStrategy.exportStorageVolume(record, disk.getDevicePath(), exportedFile, disk.getDiskSizeBytes(), monitor);
                    backupFile.setFormat(BackupFileFormat.RAW);
                } else {
                    // Only the changed regions are read from the device. The result is tagged
                    // RAW_INC, and the metadata holds the regions needed to merge it later.
                    importExportStrategy.exportIncremental(disk.getDevicePath(), exportedFile, trackChangedRegionsResponseV3, monitor);
                    backupFile.setFormat(BackupFileFormat.RAW_INC);
                }

                backupFile.setBackupTime(OffsetDateTime.now());
                backupFile.setPath(exportedFile);
                backupFile.setMountable(true);

                backupFiles.add(backupFile);
            }
        } finally {
            iscsiClient.disconnectIfNecessary();
            volumeGroupManager.deleteIfExists(tempVGUuid);
        }

        return backupFiles;
    }

    private String getDataServicesIpaddress() throws IOException {
        // The iSCSI connect needs the cluster's external data services IP. A cluster without one
        // fails here with IscsiConnectException.
        String externalDataServicesIpaddress = apiV2.getCluster().getClusterExternalDataServicesIpaddress();

        if (externalDataServicesIpaddress == null) {
            throw new IscsiConnectException("Nutanix cluster does not have ISCSI Data Services IP defined");
        }

        return externalDataServicesIpaddress;
    }

    private Map<String, StorageVolumeListRecord> getStorageVolumes(String guid) {
        try {
            // A fresh swagger client is created per call. ApiException is wrapped in
            // ExternalAPIException.
            StorageVolumeControllerApi storageVolumeControllerApi = new StorageVolumeControllerApi();
            List<StorageVolumeListRecord> storageVolumeListRecords = storageVolumeControllerApi.listStorageVolumes(guid);
            // Keyed by volume UUID. Two records with the same UUID make Collectors.toMap throw
            // IllegalStateException.
            return  storageVolumeListRecords.stream().collect(Collectors.toMap(StorageVolumeListRecord::getUuid, Function.identity()));
        } catch (ApiException e) {
            throw new ExternalAPIException(e);
        }
    }

    private void updateStorageVolumes(List<StorageVolumeListRecord> storageVolumeListRecords) {
        try {
            StorageVolumeControllerApi storageVolumeControllerApi = new StorageVolumeControllerApi();
            storageVolumeControllerApi.updateStorageVolume(storageVolumeListRecords);
        } catch (ApiException e) {
            throw new ExternalAPIException(e);
        }
    }

    private String generateTempVGName(String uuid) {
        // The current time's ISO-8601 text keeps temporary names distinct when the same snapshot
        // is exported more than once.
        return "temp_" + uuid + "_" + OffsetDateTime.now().toString();
    }

    private String generateRawFileName(String uuid, int index) {
        // This name format ties export, volume listing, restore lookup and the index pattern in
        // mergeFiles together. All of them rely on "_Disk<index>.raw".
        return uuid + "_Disk" + index + ".raw";
    }

    private String generateRawFileNameInc(String uuid, int index) {
        return uuid + "_Disk" + index + ".raw.inc";
    }

    private List<RestoredBackupFile> filterRestoredBackupFiles(List<RestoredBackupFile> restoredBackupFiles) {
        // Keeps only files that were actually restored somewhere, meaning a non-null restore path.
        return restoredBackupFiles.stream()
                .filter(restoredBackupFile -> restoredBackupFile.getRestorePath() != null)
                .collect(Collectors.toList());
    }

    private long calculateSumOfDiskSizes(List<VolumeGroupVirtualDisk> volumeGroupDisks, Map<String, StorageVolumeListRecord> storageVolumeListRecordMap) {
        // Sums the sizes of disks not marked excluded. Disks of 10 and 20 GiB with the second
        // excluded give 10 GiB. If nothing remains, reduce is empty and an ExternalAPIException is
        // thrown.
        return volumeGroupDisks.stream()
                .filter(disk -> {
                    StorageVolumeListRecord record = storageVolumeListRecordMap.get(disk.getUuid());
                    return record == null || !record.isExcludedFromBackup();
                })
                .map(VolumeGroupVirtualDisk::getDiskSizeBytes)
                .reduce(Long::sum)
                .orElseThrow(() -> new ExternalAPIException("Could not calculate sum of disk sizes"));
    }

    private long calculateSumForInc(Map<String, TrackChangedRegionsResponseV3> changedRegions) {
        // With identity 0, a map without regions gives 0 instead of an error.
        return changedRegions.entrySet().stream()
                .flatMap(entry -> entry.getValue().getRegionList().stream())
                .map(Region::getLength)
                .reduce(0L, Long::sum);
    }

    // A storage pool is assigned only when all disks of the volume group use the same storage container
    private void setStoragePoolForStorage(String vgUuid, List<StoragePool> pools, Storage storage) throws IOException {
        // Stays false for a group without disks, so such a group gets no pool.
        boolean storageContainerFound = false;
        String storageContainerUuid = null;

        RetrieveVGResponseV3 response = volumeGroupManager.retrieve(vgUuid);
        for (VGSpecDisk disk : response.getSpec().getResources().getDiskList()) {
            if (storageContainerUuid == null) {
                storageContainerUuid = disk.getStorageContainerUuid();
                storageContainerFound = true;
            } else if (!disk.getStorageContainerUuid().equals(storageContainerUuid)) {
                storageContainerFound = false;
                break;
            }
        }

        if (storageContainerFound) {
            for (StoragePool pool : pools) {
                // The pool is matched by UUID against the common container. If several pools
                // match, the last one set wins.
                if (pool.getUuid().equals(storageContainerUuid)) {
                    storage.setStoragePool(pool.getNameAndGuid());
                }
            }
        }
    }

    private RestoredBackupFile findRestoredBackupFile(Storage storage, List<RestoredBackupFile> restoredFiles, VolumeGroupVirtualDisk disk) {
        // Matching is by substring on the restore path, and the first match in list order wins.
        // "vg1_Disk1.raw" also appears in "vg1_Disk1.raw.inc", but not in "vg1_Disk10.raw". The
        // target storage's UUID must equal the one in the restored file names.
        return restoredFiles.stream()
                .filter(file -> file.getRestorePath().contains(generateRawFileName(storage.getUuid(), disk.getIndex())))
                .findFirst()
                .orElseThrow(() -> new NutanixVGImportException("Disk file with index " + disk.getIndex() + " was not found"));
    }
}
