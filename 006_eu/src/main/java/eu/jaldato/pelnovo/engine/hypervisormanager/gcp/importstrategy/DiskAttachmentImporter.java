/*
 * Restores one backed-up disk of a VM into GCP, either as a data-filled disk or, for disks
 * excluded from the backup, as an empty disk shaped like the saved disk metadata. When the restore
 * project equals the proxy VM's project, the disk is created directly at its destination, attached
 * to the proxy and filled. Otherwise a temporary disk is created by the proxy provider and filled,
 * then snapshotted into the target project and copied from that snapshot into a new destination
 * disk. Data copies go through attaching a disk read-write to the proxy VM and detaching it
 * afterwards. Temporary resources are removed, and failures while removing them are only logged.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.importstrategy;

import com.google.cloud.compute.v1.AttachedDisk;
import com.google.cloud.compute.v1.Disk;
import com.google.cloud.compute.v1.Snapshot;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.repository.HypervisorStorageRepository;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.common.restore.VmImportSettings;
import eu.jaldato.pelnovo.engine.exception.GcpException;
import eu.jaldato.pelnovo.engine.exception.MissingImportSettingsException;
import eu.jaldato.pelnovo.engine.exception.errorcode.GcpErrorCode;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.GcpProxyVmProvider;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.ProxyVmMetadata;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager.GcpDiskManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager.GcpSnapshotManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager.ResourceNameGenerator;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.metadata.GcpMetadataUtils;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.DiskUrl;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.IOException;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class DiskAttachmentImporter {
    private final static Logger log = LogManager.getLogger(DiskAttachmentImporter.class);
    /**
     * Looked up once from the registry when the class is loaded and shared by all instances.
     */
    private final static HypervisorStorageRepository hypervisorStorageRepository = Registry.repo().hypervisorStorage();

    private final GcpDiskManager diskManager;
    private final GcpSnapshotManager snapshotManager;
    private final GcpProxyVmProvider proxyVmProvider;
    private final VmImportSettings importSettings;
    private final ResourceNameGenerator<DiskUrl> diskNameGenerator;
    private final FileSystemProgressMonitor progressMonitor;

    /**
     * For the in-place path, the zone is checked before anything is created. Any failure, even a GcpException from the
     * data copy, is rethrown as DISK_IMPORT_ERROR with the original exception as its cause.
     */
    public RestoredDisk importDisk(VirtualMachine virtualMachine, RestoreDiskData restoreDiskData) {
        // Runs before the try block, so a wrong zone surfaces as RESTORE_DESTINATION_ERROR rather
        // than being wrapped. Excluded disks skip the check because no data is copied through the
        // proxy.
        if (!restoreDiskData.isExcludedFromBackup() && isImportedInPlace()) {
            validateDestination();
        }

        var originalDisk = restoreDiskData.getVmDisk();
        log.debug("Starting import of a disk {} [{}]", originalDisk.getName(), originalDisk.getGuid());

        try {
            if (restoreDiskData.isExcludedFromBackup()) {
                return importExcludedDisk(virtualMachine, restoreDiskData, originalDisk);
            } else {
                return importFullDisk(virtualMachine, restoreDiskData, originalDisk);
            }
        } catch (Exception e) {
            log.error("Error during import of a disk {} [{}]", originalDisk.getName(), originalDisk.getGuid());
            throw new GcpException(GcpErrorCode.DISK_IMPORT_ERROR, e);
        }
    }

    /**
     * Excluded disks get no data copy and no proxy attachment: an empty disk is created straight
     * in the destination project and zone, whichever project that is.
     */
    private RestoredDisk importExcludedDisk(VirtualMachine virtualMachine, RestoreDiskData restoreDiskData,
                                            VirtualMachineDisk originalDisk) {
        log.debug("Importing excluded disk {} [{}]", originalDisk.getName(), originalDisk.getGuid());

        var originalDiskMetadata = GcpMetadataUtils.readDisk(restoreDiskData.getDiskMetadata().getRestorePath());
        var restoredDisk = createEmptyDiskCopyInDestination(virtualMachine, originalDiskMetadata, originalDisk);

        return new RestoredDisk(restoredDisk, restoreDiskData);
    }

    private Disk createEmptyDiskCopyInDestination(VirtualMachine virtualMachine, Disk originalDiskMetadata, VirtualMachineDisk originalDisk) {
        // The destination comes only from import settings; the requested name may be changed by
        // prepareRestoredDiskUrl if it is already taken.
        String restoredDiskName = importSettings.getRestoreDiskName(originalDisk);
        String restoreProjectId = importSettings.getRestoreProject().getUuid();
        String restoreZone = importSettings.getRestoreHvCluster().getName();
        DiskUrl restoredDiskUrl = prepareRestoredDiskUrl(restoreProjectId, restoreZone, restoredDiskName);

        // The storage entry's name is used as the GCP disk type.
        String restoredDiskType = getRestoreHvStorage(originalDisk, virtualMachine).getName();

        return diskManager.createEmptyDiskCopy(originalDiskMetadata, restoredDiskUrl, restoredDiskType);
    }

    public RestoredDisk importFullDisk(VirtualMachine virtualMachine, RestoreDiskData restoreDiskData, VirtualMachineDisk originalDisk) {
        if (isImportedInPlace()) {
            return importFullDiskInPlace(virtualMachine, restoreDiskData, originalDisk);
        } else {
            return importFullWithMove(virtualMachine, restoreDiskData, originalDisk);
        }
    }

    private boolean isImportedInPlace() {
        // In place means the restore project is the one hosting the proxy VM, so a disk created
        // there is attached to the proxy directly; null project IDs compare without error.
        return Objects.equals(importSettings.getRestoreProject().getUuid(), ProxyVmMetadata.PROJECT_ID);
    }

    /**
     * If creation, attaching or copying fails, the partly built destination disk is deleted before
     * the exception propagates. When creation itself failed, restoredDisk is still null and
     * removeDisk does nothing.
     */
    private RestoredDisk importFullDiskInPlace(VirtualMachine virtualMachine, RestoreDiskData restoreDiskData, VirtualMachineDisk originalDisk) {
        Disk restoredDisk = null;
        try {
            Disk originalDiskMetadata = GcpMetadataUtils.readDisk(restoreDiskData.getDiskMetadata().getRestorePath());
            restoredDisk = createEmptyDiskCopyInDestination(virtualMachine, originalDiskMetadata, originalDisk);
            importDataToDisk(virtualMachine, restoredDisk, restoreDiskData);
            return new RestoredDisk(restoredDisk, restoreDiskData);

        } catch (Exception e) {
            removeDisk(restoredDisk, originalDisk);
            throw e;
        }
    }

    private RestoredDisk importFullWithMove(VirtualMachine virtualMachine, RestoreDiskData restoreDiskData, VirtualMachineDisk originalDisk) {
        Disk temporaryDisk = null;
        Snapshot snapshot = null;

        try {
            Disk originalDiskMetadata = GcpMetadataUtils.readDisk(restoreDiskData.getDiskMetadata().getRestorePath());
            String restoredDiskType = getRestoreHvStorage(originalDisk, virtualMachine).getName();
            // Data is first written to a temporary disk from the proxy provider, because the
            // destination project differs from the proxy's.
            temporaryDisk = proxyVmProvider.createEmptyDisk(originalDiskMetadata, restoredDiskType);

            importDataToDisk(virtualMachine, temporaryDisk, restoreDiskData);

            log.debug("Moving disk to Project {}", importSettings.getRestoreProject().getName());
            // The snapshot is placed in the restore project and the restore data center, and the
            // final disk is then created from it there.
            snapshot = snapshotManager.createDiskSnapshot(temporaryDisk, temporaryDisk.getName(), importSettings.getRestoreProject().getUuid(),
                    importSettings.getRestoreDataCenter().getName());

            String restoredDiskName = importSettings.getRestoreDiskName(originalDisk);
            String restoreProjectId = importSettings.getRestoreProject().getUuid();
            String restoreZone = importSettings.getRestoreHvCluster().getName();
            DiskUrl restoredDiskUrl = prepareRestoredDiskUrl(restoreProjectId, restoreZone, restoredDiskName);

            // The destination disk keeps the saved metadata but takes its data from the snapshot
            // and its type from the chosen storage.
            Disk restoredDisk = diskManager.createDiskCopyFromSnapshot(originalDiskMetadata, snapshot, restoredDiskUrl, restoredDiskType);
            return new RestoredDisk(restoredDisk, restoreDiskData);
        } finally {
            // Runs on success and on failure alike. The snapshot is removed before the temporary
            // disk, and each step is skipped when that resource was never created.
            removeTemporarySnapshot(snapshot, originalDisk);
            removeDisk(temporaryDisk, originalDisk);
        }
    }

    /**
     * Detaching is attempted in finally whether the copy succeeded or not. If attaching itself
     * failed, attachedDisk stays null and the detach is skipped.
     */
    public void importDataToDisk(VirtualMachine virtualMachine, Disk disk, RestoreDiskData restoreDiskData) {
        AttachedDisk attachedDisk = null;
        try {
            attachedDisk = proxyVmProvider.attachDisk(disk, virtualMachine, AttachedDisk.Mode.READ_WRITE);
            importData(restoreDiskData, attachedDisk);
        } finally {
            detachDisk(attachedDisk);
        }
    }

    private void detachDisk(AttachedDisk attachedDisk) {
        // Detach errors are only logged, so they cannot replace an exception already thrown by the
        // copy.
        try {
            if (attachedDisk != null) {
                proxyVmProvider.detachDisk(attachedDisk);
            }
        } catch (Exception e) {
            log.warn("Error during detaching disk {}, [{}] import", DiskUrl.of(attachedDisk.getSource()), e);
        }
    }

    private void importData(RestoreDiskData restoreDiskData, AttachedDisk attachedDisk) {
        var vmDisk = restoreDiskData.getVmDisk();

        // The proxy resolves the attached disk to a path on its side, which becomes the copy
        // target.
        String partition = proxyVmProvider.findDiskPath(attachedDisk);
        try {
            FileUtil.copyDataIfRequired(vmDisk, restoreDiskData.getDiskData(), partition, progressMonitor);
        } catch (IOException e) {
            // Copy I/O errors become DATA_IMPORT_ERROR here and are wrapped again as
            // DISK_IMPORT_ERROR by importDisk.
            throw new GcpException(GcpErrorCode.DATA_IMPORT_ERROR, e);
        }
    }


    private DiskUrl prepareRestoredDiskUrl(String projectId, String zone, String diskName) {
        // The generator starts from the requested name in the target project and zone and returns
        // a name that is free there. Only the name changes; project and zone stay as passed.
        String restoredDiskName = diskNameGenerator.findAvailableResourceName(new DiskUrl(projectId, zone, diskName));
        return new DiskUrl(projectId, zone, restoredDiskName);
    }

    /**
     * Storage UUIDs are the volume type and hypervisor manager GUID joined by a colon, e.g. type
     * pd-balanced and manager abc give pd-balanced:abc. With restore-to-original-type on (null
     * counts as off), the original type is always used. Otherwise a per-disk storage id from the
     * settings wins, an empty entry falls back to the original type, and an id unknown to the
     * repository is a settings error.
     */
    public HypervisorStorage getRestoreHvStorage(VirtualMachineDisk virtualMachineDisk, VirtualMachine virtualMachine) {
        String originalVolumeType = virtualMachineDisk.getVolumeType();
        if (Boolean.TRUE.equals(importSettings.isRestoreToOriginalVolumeType())) {
            return hypervisorStorageRepository.getByUuid(String.format("%s:%s", originalVolumeType, virtualMachine.getHypervisorManager().getGuid()));
        } else {
            var restoreStorageId = importSettings.getRestoreVmDiskGuidToStorageIdMap().get(virtualMachineDisk.getGuid());
            if (restoreStorageId.isEmpty()) {
                return hypervisorStorageRepository.getByUuid(String.format("%s:%s", originalVolumeType, virtualMachine.getHypervisorManager().getGuid()));
            }
            HypervisorStorage hypervisorStorage = hypervisorStorageRepository.get(restoreStorageId.get());
            if (hypervisorStorage == null) {
                throw new MissingImportSettingsException("Missing HypervisorStorage information");
            }
            return hypervisorStorage;
        }
    }

    private void validateDestination() {
        // For the in-place path the restore zone must equal the proxy VM's zone, since the new
        // disk is attached to the proxy.
        if (!StringUtils.equals(importSettings.getRestoreHvCluster().getName(), ProxyVmMetadata.ZONE)) {
            throw new GcpException(GcpErrorCode.RESTORE_DESTINATION_ERROR);
        }
    }

    private void removeTemporarySnapshot(Snapshot snapshot, VirtualMachineDisk originalDisk) {
        // As in removeDisk, cleanup failures are logged and swallowed so they do not mask the
        // import result or its exception.
        try {
            if (snapshot != null) {
                snapshotManager.removeSnapshot(snapshot);
            }
        } catch (Exception e) {
            log.warn("Error during cleaning up snapshot {} after disk {}, [{}] import", snapshot.getSelfLink(), originalDisk.getName(), originalDisk.getGuid(), e);
        }
    }

    private void removeDisk(Disk temporaryDisk, VirtualMachineDisk originalDisk) {
        try {
            if (temporaryDisk != null) {
                diskManager.deleteDisk(temporaryDisk);
            }
        } catch (Exception e) {
            log.warn("Error during cleaning up after disk {}, [{}] import", originalDisk.getName(), originalDisk.getGuid(), e);
        }
    }

    public DiskAttachmentImporter(GcpDiskManager diskManager, GcpSnapshotManager snapshotManager,
                                  GcpProxyVmProvider proxyVmProvider, VmImportSettings importSettings,
                                  ResourceNameGenerator<DiskUrl> diskNameGenerator, FileSystemProgressMonitor progressMonitor) {
        this.diskManager = diskManager;
        this.snapshotManager = snapshotManager;
        this.proxyVmProvider = proxyVmProvider;
        this.importSettings = importSettings;
        this.diskNameGenerator = diskNameGenerator;
        this.progressMonitor = progressMonitor;
    }
}
