/*
 * Carries everything one import of a restored entity needs: the entity's external and internal
 * ids, the new name, backup and task ids, backup type, restored files, progress monitor, task
 * files and restored networks. Two factory methods build it from either a virtual machine or a
 * storage entity, plus a backup and a task, and read several fields from the task at build time.
 * Only the storage path sets importStorageId. isValid checks the required fields and logs each gap
 * instead of throwing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.extern.log4j.Log4j2;
import org.apache.commons.lang3.StringUtils;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Data
@Log4j2
public class NutanixImportCommand {
    private String entityExternalId;
    private String entityInternalId;
    private String entityNewName;
    private String backupId;
    private Task task;
    private String taskId;
    private BackupType backupType;
    /**
     * Set only by the storage factory and left null for virtual machines. isValid does not check
     * it.
     */
    private String importStorageId;
    private List<RestoredBackupFile> restoredFiles;
    private FileSystemProgressMonitor progressMonitor;
    private List<TaskFiles> taskFiles;
    private List<RestoredNetwork> restoredNetworks;

    /**
     * Uses the VM's uuid as the external id and its guid as the internal id. The new name, backup
     * type, task files and restored networks all come from the task.
     */
    public static NutanixImportCommand createImportCommand(VirtualMachine vm, Backup backup, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor, Task task) {
        return NutanixImportCommand.builder()
                .entityExternalId(vm.getUuid())
                .entityInternalId(vm.getGuid())
                .entityNewName(task.getRestoredPeName())
                .backupId(backup.getGuid())
                .taskId(task.getGuid())
                .backupType(task.getBackupType())
                .task(task)
                .restoredFiles(restoredFiles)
                .progressMonitor(progressMonitor)
                .taskFiles(task.getTaskFiles())
                .restoredNetworks(task.getRestoredNetworks())
                .build();
    }

    /**
     * Mirrors the VM variant but keys on the storage entity and also records the target storage
     * pool id.
     */
    public static NutanixImportCommand createImportCommand(Storage storage, Backup backup, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor, Task task, String storagePoolExtId) {
        return NutanixImportCommand.builder()
                .entityExternalId(storage.getUuid())
                .entityInternalId(storage.getGuid())
                .entityNewName(task.getRestoredPeName())
                .backupId(backup.getGuid())
                .taskId(task.getGuid())
                .backupType(task.getBackupType())
                .task(task)
                .restoredFiles(restoredFiles)
                .progressMonitor(progressMonitor)
                .importStorageId(storagePoolExtId)
                .taskFiles(task.getTaskFiles())
                .restoredNetworks(task.getRestoredNetworks())
                .build();
    }

    /**
     * The checks never return early, so one call logs every missing group. For example, a command
     * with no task id and an empty file list logs two errors and returns false.
     */
    public boolean isValid() {
        boolean isValid = true;

        if (StringUtils.isEmpty(entityExternalId) || StringUtils.isEmpty(entityInternalId)) {
            log.error("Command missing virtual machine details");
            isValid = false;
        }
        if (StringUtils.isEmpty(backupId) || backupType == null) {
            log.error("Command missing backup details");
            isValid = false;
        }
        if (StringUtils.isEmpty(taskId)) {
            log.error("Command missing task details");
            isValid = false;
        }
        // An empty list fails the same way as a null one.
        if (restoredFiles == null || restoredFiles.isEmpty()) {
            log.error("Command missing restored backup files");
            isValid = false;
        }

        return isValid;
    }
}
