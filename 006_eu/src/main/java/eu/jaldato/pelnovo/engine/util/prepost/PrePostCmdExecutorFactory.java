/*
 * Builds BackupDestinationCmdExecutor instances. The interface method returns the interface type,
 * while the static helpers return the concrete class, which also exposes changeExceptionCheck.
 */
package eu.jaldato.pelnovo.engine.util.prepost;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;

public class PrePostCmdExecutorFactory implements PrePostCmdExecutorCreate{

    @Override
    public BackupDestinationCmdExecute createExecutor(ProtectedEntity protectedEntity, IBackupProvider backupProvider, Task task) {
        return new BackupDestinationCmdExecutor(protectedEntity,backupProvider,task);
    }

    public static BackupDestinationCmdExecutor create(IBackupProvider backupProvider, Task task){
        // A null entity makes the executor fill app variables with its placeholder values instead
        // of entity-specific ones.
        return create(null,backupProvider,task);
    }

    public static BackupDestinationCmdExecutor create(ProtectedEntity protectedEntity, IBackupProvider backupProvider, Task task ){
        return new BackupDestinationCmdExecutor(protectedEntity,backupProvider,task);
    }
}
