/*
 * Restores a virtual machine from restored backup files by first creating its disks and then an
 * instance that uses them. The instance metadata file is looked up before anything is created, so
 * a missing file fails with nothing to clean up. Each disk file is matched to its disk metadata,
 * attachment metadata and task file by VM disk guid, and disks without a task file or marked as
 * excluded are skipped. If disk import or instance creation throws, every disk created so far is
 * deleted and the error is rethrown as a GcpException with a disk- or instance-specific code.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.importstrategy;

import com.google.cloud.compute.v1.Disk;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileType;
import eu.jaldato.pelnovo.engine.exception.GcpException;
import eu.jaldato.pelnovo.engine.exception.errorcode.GcpErrorCode;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager.GcpDiskManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.DiskUrl;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@RequiredArgsConstructor
public class ImportStrategy {
    private static final Logger log = LogManager.getLogger(ImportStrategy.class);
    private final DiskAttachmentImporter diskImporter;
    private final InstanceImporter instanceImporter;
    /**
     * Used here only to delete created disks when an import step fails.
     */
    private final GcpDiskManager diskManager;

    /**
     * Runs in a fixed order: metadata lookup, then disk import, then instance creation, since the
     * instance needs the created disks.
     */
    public void importFull(VirtualMachine virtualMachine, List<RestoredBackupFile> restoredFiles,
                           List<TaskFiles> taskFiles) {
        // Throws MISSING_METADATA_FILE before any cloud resource exists.
        RestoredBackupFile instanceMetadata = getInstanceMetadata(restoredFiles);
        List<RestoredDisk> restoredDisks = importDisks(virtualMachine, restoredFiles, taskFiles);
        importInstance(instanceMetadata, restoredDisks);
    }

    /**
     * Imports disks one by one, collecting each result. Building the disk list is also inside the
     * try, so its errors, such as a duplicate-key failure from the maps, are wrapped as
     * DISK_IMPORT_ERROR too. If the third of three disks fails, the first two are deleted before
     * the exception is rethrown.
     */
    private List<RestoredDisk> importDisks(VirtualMachine virtualMachine, List<RestoredBackupFile> restoredFiles,
                                           List<TaskFiles> taskFiles) {
        ArrayList<RestoredDisk> restoredDisks = new ArrayList<>();
        try {
            for (RestoreDiskData restoreDiskData : getRestoreDisks(restoredFiles, taskFiles)) {
                RestoredDisk restoredDisk = diskImporter.importDisk(virtualMachine, restoreDiskData);
                restoredDisks.add(restoredDisk);
            }
            return restoredDisks;
        } catch (Exception e) {
            cleanupOnFailure(restoredDisks);
            throw new GcpException(GcpErrorCode.DISK_IMPORT_ERROR, e);
        }
    }

    /**
     * Wraps any creation error as INSTANCE_IMPORT_ERROR after deleting all disks that were
     * imported for this instance.
     */
    private void importInstance(RestoredBackupFile instanceMetadata, List<RestoredDisk> restoredDisks) {
        try {
            instanceImporter.createInstance(instanceMetadata, restoredDisks);
        } catch (Exception e) {
            cleanupOnFailure(restoredDisks);
            throw new GcpException(GcpErrorCode.INSTANCE_IMPORT_ERROR, e);
        }
    }

    /**
     * Best effort: each failed delete is logged and skipped, so the remaining disks are still
     * attempted and the caller's original exception is the one that propagates.
     */
    private void cleanupOnFailure(List<RestoredDisk> restoredDisks) {
        log.warn("Deleting restored disks after import failure");
        for (RestoredDisk restoredDisk : restoredDisks) {
            Disk disk = restoredDisk.getDisk();
            try {
                diskManager.deleteDisk(disk);
            } catch (Exception e) {
                log.warn("Failed to delete disk {} after failed import", DiskUrl.of(disk.getSelfLink()), e);
            }
        }
    }

    /**
     * If several files are metadata, the first in list order wins.
     */
    private RestoredBackupFile getInstanceMetadata(List<RestoredBackupFile> restoredFiles) {
        return restoredFiles.stream()
            .filter(file -> file.getBackupFile().isMetadata())
            .findFirst()
            .orElseThrow(() -> new GcpException(GcpErrorCode.MISSING_METADATA_FILE));
    }

    /**
     * Missing map entries become null fields in RestoreDiskData. A disk with no matching task file
     * has a null task file and is dropped by the exclusion filter, as are disks whose task file is
     * excluded from restore.
     */
    private List<RestoreDiskData> getRestoreDisks(List<RestoredBackupFile> restoredFiles,
                                                  List<TaskFiles> taskFiles) {
        Map<String, RestoredBackupFile> vmDiskToMetadataFile = mapVmDiskGuidToMetadata(restoredFiles);
        Map<String, RestoredBackupFile> vmDiskToAttachmentMetadataFile = mapVmDiskGuidToAttachmentMetadata(restoredFiles);
        Map<String, TaskFiles> vmDiskToTaskFile = mapVmDiskGuidToTaskFile(restoredFiles, taskFiles);
        return restoredFiles.stream()
            .filter(file -> file.getBackupFile().isDisk())
            .map(file -> new RestoreDiskData(
                file,
                vmDiskToMetadataFile.get(file.fetchVmDiskGuid()),
                vmDiskToAttachmentMetadataFile.get(file.fetchVmDiskGuid()),
                vmDiskToTaskFile.get(file.fetchVmDiskGuid())
            ))
            .filter(diskData -> !diskData.isExcludedFromRestore())
            .collect(Collectors.toList());
    }

    /**
     * Keeps only task files whose backup file guid belongs to a restored disk file, then keys them
     * by VM disk guid. Collectors.toMap throws IllegalStateException if two task files resolve to
     * the same VM disk guid.
     */
    private Map<String, TaskFiles> mapVmDiskGuidToTaskFile(List<RestoredBackupFile> restoredFiles,
                                                           List<TaskFiles> taskFiles) {
        Set<String> diskBackupFilesGuids = restoredFiles.stream()
            .map(RestoredBackupFile::getBackupFile)
            .filter(BackupFile::isDisk)
            .map(BackupFile::getGuid).collect(Collectors.toSet());
        return taskFiles.stream()
            .filter(file -> diskBackupFilesGuids.contains(file.getBackupFile().getGuid()))
            .collect(Collectors.toMap(this::fetchVmDiskGuidFromTaskFile, Function.identity()));
    }

    /**
     * Prefers the original disk guid stored on the task file. Otherwise it loads the backup file
     * from the repository and takes its VM disk guid, failing with DISK_IMPORT_ERROR if that file
     * is not a disk.
     */
    private String fetchVmDiskGuidFromTaskFile(TaskFiles taskFile) {
        if (taskFile.getOriginalDiskGuid() != null) {
            return taskFile.getOriginalDiskGuid();
        }
        BackupFile backupFile = Registry.repo().backupFile().get(taskFile.getBackupFile().getGuid());
        if (!backupFile.isDisk()) {
            throw new GcpException(GcpErrorCode.DISK_IMPORT_ERROR, "Cannot fetch disk information");
        }
        return backupFile.getVmDisk().getGuid();
    }

    /**
     * DISK_META files whose path lacks "attachment" are treated as disk metadata. A second such
     * file for the same VM disk guid makes toMap throw.
     */
    private Map<String, RestoredBackupFile> mapVmDiskGuidToMetadata(List<RestoredBackupFile> restoredFiles) {
        return restoredFiles.stream()
            .filter(file -> file.getBackupFile().getFormat().getType() == BackupFileType.DISK_META)
            .filter(file -> !StringUtils.contains(file.getBackupFile().getPath(), "attachment"))
            .collect(Collectors.toMap(RestoredBackupFile::fetchVmDiskGuid, Function.identity()));
    }

    /**
     * The complement of the previous map: DISK_META files whose path contains "attachment", keyed
     * the same way.
     */
    private Map<String, RestoredBackupFile> mapVmDiskGuidToAttachmentMetadata(List<RestoredBackupFile> restoredFiles) {
        return restoredFiles.stream()
            .filter(file -> file.getBackupFile().getFormat().getType() == BackupFileType.DISK_META)
            .filter(file -> StringUtils.contains(file.getBackupFile().getPath(), "attachment"))
            .collect(Collectors.toMap(RestoredBackupFile::fetchVmDiskGuid, Function.identity()));
    }
}
