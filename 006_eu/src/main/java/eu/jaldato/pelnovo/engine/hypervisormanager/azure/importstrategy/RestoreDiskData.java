/*
 * Pairs one restored backup file with its task file entry, and looks up the matching VM disk
 * record from the repository by the GUID stored in the backup file. The lookup goes through
 * LazyValue, so it runs only when the disk, its boot flag or its properties are first needed. The
 * exclusion checks read the task file and the backup file format.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.azure.importstrategy;

import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.common.lazy.LazyValue;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

public class RestoreDiskData {
    private final RestoredBackupFile disk;
    private final TaskFiles taskFile;

    private final LazyValue<VirtualMachineDisk> vmDisk = LazyValue.of(this::fetchVmDisk);

    private VirtualMachineDisk fetchVmDisk() {
        String diskGuid = disk.fetchVmDiskGuid();
        return Registry.repo().virtualMachineDisk().get(diskGuid);
    }

    public VirtualMachineDisk getVmDisk() {
        return vmDisk.get();
    }

    public boolean isBootDisk() {
        return getVmDisk().isBootable();
    }

    public boolean isExcludedFromRestore() {
        // A disk with no task file entry counts as excluded from restore.
        if (taskFile == null)
            return true;

        return taskFile.isExcludedFromRestore();
    }

    public boolean isExcludedFromBackup() {
        // A backup-excluded disk is one whose backup file has the EXCLUDED_DISK format; the
        // importer creates it empty without copying data.
        return disk.getBackupFile().getFormat() == BackupFileFormat.EXCLUDED_DISK;
    }

    public RestoredBackupFile getDisk() {
        return disk;
    }

    public TaskFiles getTaskFile() {
        return taskFile;
    }

    public RestoreDiskData(RestoredBackupFile disk, TaskFiles taskFiles) {
        this.disk = disk;
        this.taskFile = taskFiles;
    }
}
