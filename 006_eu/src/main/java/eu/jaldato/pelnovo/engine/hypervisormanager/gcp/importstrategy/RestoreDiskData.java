/*
 * Groups one restored disk file with its disk metadata, attachment metadata and task file, any of
 * which except the disk file may be null. The matching VirtualMachineDisk is loaded from the
 * repository only on the first getVmDisk call. Exclusion from restore depends on the task file,
 * and exclusion from backup on the disk file's format.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.importstrategy;

import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.common.lazy.LazyValue;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import lombok.Getter;

@Getter
class RestoreDiskData {

    private final RestoredBackupFile diskData;
    private final RestoredBackupFile diskMetadata;
    private final RestoredBackupFile attachmentMetadata;
    private final TaskFiles taskFile;
    /**
     * Defers the repository lookup until getVmDisk is first called.
     */
    private final LazyValue<VirtualMachineDisk> vmDisk = LazyValue.of(this::fetchVmDisk);

    private VirtualMachineDisk fetchVmDisk() {
        String diskGuid = diskData.fetchVmDiskGuid();
        return Registry.repo().virtualMachineDisk().get(diskGuid);
    }

    public VirtualMachineDisk getVmDisk() {
        return vmDisk.get();
    }

    /**
     * A disk with no task file counts as excluded, so it is never imported.
     */
    public boolean isExcludedFromRestore() {
        if (taskFile == null) {
            return true;
        }
        return taskFile.isExcludedFromRestore();
    }

    /**
     * True only when the disk file's format is EXCLUDED_DISK.
     */
    public boolean isExcludedFromBackup() {
        return diskData.getBackupFile().getFormat() == BackupFileFormat.EXCLUDED_DISK;
    }

    public RestoreDiskData(RestoredBackupFile diskData,
                           RestoredBackupFile diskMetadata,
                           RestoredBackupFile attachmentMetadata,
                           TaskFiles taskFile) {
        this.diskData = diskData;
        this.diskMetadata = diskMetadata;
        this.attachmentMetadata = attachmentMetadata;
        this.taskFile = taskFile;
    }
}
