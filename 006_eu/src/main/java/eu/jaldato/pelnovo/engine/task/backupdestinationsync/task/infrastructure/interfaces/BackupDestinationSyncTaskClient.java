/*
 * Lists the operations the backup-destination sync task needs, so the task does not reach the
 * repositories directly. These operations read backups, backup files, protected entities and VM
 * disks; update backup files, backup-location status and task progress; and obtain the backup
 * provider for the task's destination. Two overloads of get return a protected entity, looked up
 * either by name, GUID and type or by GUID and type.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.interfaces;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;

import io.swagger.client.model.BackupLocationRequest;

import java.util.List;

public interface BackupDestinationSyncTaskClient {

    Backup get(NameAndGuid backupNameAndGuid);

    List<BackupFile> listBackupFiles(String backupGuid);

    /**
     * The flag tells the implementation whether the file is being updated for the primary backup
     * destination.
     */
    void update(BackupFile backupFile, boolean isPrimaryBd);

    void updateStatus(String guid, BackupLocationRequest.BackupLocationStatusEnum status, String statusInfo);

    IBackupProvider getActualInstanceOfBackupProvider(Task currentTask);

    ProtectedEntity get(NameGuidAndType nameGuidAndType);

    ProtectedEntity get(String guid, ProtectedEntityType type);

    /**
     * Progress is reported as a running byte count against a total size, both in the same unit.
     */
    void updateProgress(Task currentTask, long totalSize, long bytesDone);

    VirtualMachineDisk getVmDisk(String guid);
}
