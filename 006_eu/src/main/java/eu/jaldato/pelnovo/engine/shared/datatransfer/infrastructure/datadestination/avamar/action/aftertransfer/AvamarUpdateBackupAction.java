/*
 * After a transfer finishes, reads the backup time from the Avamar writer API and stores it as the
 * snapshot time of the task's backup record. perform fetches a fresh copy of the backup through
 * BackupApi by the guid of the task's backup. It sets the time on that copy and writes it back
 * with update, so the change goes through BackupApi rather than onto the task's own backup object.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.action.aftertransfer;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.BackupDestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.api.BackupApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.writer.api.AvamarWriterApi;

import java.time.OffsetDateTime;

public final class AvamarUpdateBackupAction implements AfterTransferAction {

    private final AvamarWriterApi api;
    private final BackupApi backupApi;
    private final Task task;

    public static AfterTransferAction create(AvamarWriterApi api, BackupApi backupApi, Task task) {
        return new AvamarUpdateBackupAction(api, backupApi, task);
    }

    @Override
    public void perform(BackupDestinationPath backupDestinationPath) throws Exception {
        // The backupDestinationPath argument is not used; the time comes only from the writer API.
        OffsetDateTime backupTime = api.getBackupTime();
        Backup backup = backupApi.get(task.getBackup().getGuid());
        backup.setSnapshotTime(backupTime);
        backupApi.update(backup);
    }

    @Override
    public String actionName() {
        return "Avamar update backup snapshot time action";
    }

    private AvamarUpdateBackupAction(AvamarWriterApi api, BackupApi backupApi, Task task) {
        this.api = api;
        this.backupApi = backupApi;
        this.task = task;
    }
}
