/*
 * Exports the data of one virtual machine disk for full or incremental backups. It builds a
 * temporary disk from the protected snapshot, attaches it read-only, and hands its device path to
 * DiskAttachmentExportStrategy. Both public entry points share exportDisk, which exports and then
 * stamps storage fields on the disk-format results. Disks excluded from backup skip the temporary
 * disk and only get a full export call with no path. Detach and delete run in a finally block for
 * whatever was created, whether the export succeeded or failed.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.exportstrategy;

import com.google.cloud.compute.v1.AttachedDisk;
import com.google.cloud.compute.v1.Disk;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.datamanager.DiskAttachmentExportStrategy;
import eu.jaldato.pelnovo.engine.exception.GcpException;
import eu.jaldato.pelnovo.engine.exception.errorcode.GcpErrorCode;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.GcpProxyVmProvider;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager.GcpDiskManager;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;

import lombok.RequiredArgsConstructor;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@RequiredArgsConstructor
class DiskAttachmentExporter implements DiskExporter {
    private static final Logger log = LogManager.getLogger(DiskAttachmentExporter.class);

    private final GcpDiskManager diskManager;
    private final GcpProxyVmProvider proxyVmProvider;
    private final DiskAttachmentExportStrategy diskDataExportStrategy;

    @Override
    public List<BackupFile> exportFull(VirtualMachine virtualMachine, VirtualMachineDisk vmDisk,
                                       ProtectedEntitySnapshot snapshot, ProgressMonitor progressMonitor,
                                       Task task) {
        log.debug("Staring export full of disk {} [{}]", vmDisk.getName(), vmDisk.getGuid());
        return exportDisk(virtualMachine, vmDisk, snapshot, progressMonitor, false, task);
    }

    @Override
    public List<BackupFile> exportIncremental(VirtualMachine virtualMachine, VirtualMachineDisk vmDisk,
                                              ProtectedEntitySnapshot snapshot, ProgressMonitor progressMonitor,
                                              Task task) {
        log.debug("Staring export incremental of disk {} [{}]", vmDisk.getName(), vmDisk.getGuid());
        return exportDisk(virtualMachine, vmDisk, snapshot, progressMonitor, true, task);
    }

    private List<BackupFile> exportDisk(VirtualMachine virtualMachine, VirtualMachineDisk vmDisk, ProtectedEntitySnapshot snapshot,
                                        ProgressMonitor progressMonitor, boolean isIncremental, Task task) {
        List<BackupFile> backupFiles = export(virtualMachine, vmDisk, snapshot, progressMonitor, isIncremental, task);
        // Runs only after export returns normally, so results of both full and incremental exports
        // get storage fields; on failure nothing is adjusted.
        adjustBackupFiles(virtualMachine, backupFiles, vmDisk);
        return backupFiles;
    }

    private List<BackupFile> export(VirtualMachine virtualMachine, VirtualMachineDisk vmDisk, ProtectedEntitySnapshot snapshot,
                                    ProgressMonitor progressMonitor, boolean isIncremental, Task task) {
        if (vmDisk.isExcludedFromBackup()) {
            // Excluded disks never reach the temporary-disk steps, so there is nothing to clean up
            // for them.
            return exportExcluded(virtualMachine, vmDisk, task);
        }

        // Kept null until created so the finally block only undoes steps that actually ran; e.g. a
        // failing attachDisk leaves attachedDisk null and only the temporary disk is deleted.
        Disk temporaryDisk = null;
        AttachedDisk attachedDisk = null;
        try {
            temporaryDisk = proxyVmProvider.createTemporaryDiskFromSnapshot(vmDisk, snapshot);
            attachedDisk = proxyVmProvider.attachDisk(temporaryDisk, virtualMachine, AttachedDisk.Mode.READ_ONLY);
            String diskPath = proxyVmProvider.findDiskPath(attachedDisk);

            if (isIncremental) {
                return diskDataExportStrategy.exportDiskIncremental(virtualMachine, vmDisk.getUuid(), diskPath, progressMonitor, null, snapshot);
            } else {
                return diskDataExportStrategy.exportDiskFull(virtualMachine, vmDisk.getUuid(), diskPath, progressMonitor, null, snapshot, task);
            }
        } catch (Exception e) {
            log.warn("Export of disk {} [{}] failed", vmDisk.getName(), vmDisk.getGuid());
            // Any failure in creating, attaching, locating or exporting, including a GcpException,
            // is rethrown wrapped as DISK_EXPORT_ERROR after the finally block's cleanup.
            throw new GcpException(GcpErrorCode.DISK_EXPORT_ERROR, e);
        } finally {
            cleanUpAfterDiskExport(attachedDisk, temporaryDisk, vmDisk);
            log.debug("Finished export of disk {} [{}]", vmDisk.getName(), vmDisk.getGuid());
        }
    }

    private List<BackupFile> exportExcluded(VirtualMachine virtualMachine, VirtualMachineDisk vmDisk, Task task) {
        try {
            // Passes only the VM, disk uuid and task, with null for path, progress monitor and
            // snapshot; failures are wrapped as DISK_EXPORT_ERROR like normal exports.
            return diskDataExportStrategy.exportDiskFull(virtualMachine, vmDisk.getUuid(), null, null, null, null, task);
        } catch (Exception e) {
            log.warn("Export of excluded disk {} [{}] failed", vmDisk.getName(), vmDisk.getGuid());
            throw new GcpException(GcpErrorCode.DISK_EXPORT_ERROR, e);
        }
    }

    private void cleanUpAfterDiskExport(AttachedDisk attachedDisk, Disk temporaryDisk, VirtualMachineDisk vmDisk) {
        log.debug("Cleaning up after disk export");

        // Detach runs before delete inside one try, so if detaching throws, deleting the temporary
        // disk is skipped and only a warning is logged.
        try {
            if (attachedDisk != null) {
                proxyVmProvider.detachDisk(attachedDisk);
            }

            if (temporaryDisk != null) {
                diskManager.deleteDisk(temporaryDisk);
            }
        } catch (Exception e) {
            // Cleanup errors are logged without the exception and swallowed, so they never replace
            // the export's result or its own exception.
            log.warn("Error occurred during cleaning up after disk {} [{}] export. Continuing Export Task.",
                    vmDisk.getName(), vmDisk.getGuid());
        }
    }

    public void adjustBackupFiles(VirtualMachine virtualMachine, List<BackupFile> backupFiles,
                                  VirtualMachineDisk vmDisk) {
        // Only files whose format reports isDisk are changed; metadata and other formats pass
        // through untouched.
        backupFiles.stream()
                .filter(backupFile -> backupFile.getFormat().isDisk())
                .forEach(backupFile -> setStorageFields(virtualMachine, vmDisk, backupFile));
    }

    private void setStorageFields(VirtualMachine virtualMachine, VirtualMachineDisk vmDisk, BackupFile backupFile) {
        backupFile.setUnderlyingStorageType(UnderlyingStorageType.GCP_DISK_TYPE);
        // Looks up storage by a composite key of volume type and hypervisor manager guid; e.g.
        // volume type X and manager guid M give "X:M".
        String hypervisorStorageUuid = String.format("%s:%s", vmDisk.getVolumeType(), virtualMachine.getHypervisorManager().getGuid());
        HypervisorStorage hvStorage = Registry.repo().hypervisorStorage().getByUuid(hypervisorStorageUuid);
        // When no storage matches, originalStorageId keeps its previous value while the storage
        // type is still set.
        if (hvStorage != null) {
            backupFile.setOriginalStorageId(hvStorage.getGuid());
        }
    }
}
