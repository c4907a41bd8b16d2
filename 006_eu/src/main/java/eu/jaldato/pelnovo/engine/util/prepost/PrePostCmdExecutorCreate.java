/*
 * Creates an executor of pre/post access commands from a protected entity, backup provider and
 * task, returning only the executor interface.
 */
package eu.jaldato.pelnovo.engine.util.prepost;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;

public interface PrePostCmdExecutorCreate {

    BackupDestinationCmdExecute createExecutor(ProtectedEntity protectedEntity, IBackupProvider backupProvider, Task task);
}
