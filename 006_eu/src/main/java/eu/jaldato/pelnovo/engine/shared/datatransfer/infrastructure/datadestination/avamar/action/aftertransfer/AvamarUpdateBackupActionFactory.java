/*
 * Chooses the after-transfer action that sets the backup's snapshot time for an Avamar
 * destination. For agents export tasks, create returns EmptyAfterTransferAction, so no backup
 * record is read or updated. createTest skips that check and always builds the updating action.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.action.aftertransfer;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.aftertransfer.EmptyAfterTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.api.BackupApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.writer.api.AvamarWriterApi;

public final class AvamarUpdateBackupActionFactory {

    public static AfterTransferAction create(AvamarWriterApi api, BackupApi backupApi, Task task) {
        // The task must not be null, because isAgentsExportTask is called on it before either
        // branch is taken.
        if (task.isAgentsExportTask()) return EmptyAfterTransferAction.create();
        else return AvamarUpdateBackupAction.create(api, backupApi, task);
    }

    public static AfterTransferAction createTest(AvamarWriterApi api, BackupApi backupApi, Task task) {
        return AvamarUpdateBackupAction.create(api, backupApi, task);
    }

    private AvamarUpdateBackupActionFactory() {
    }
}
