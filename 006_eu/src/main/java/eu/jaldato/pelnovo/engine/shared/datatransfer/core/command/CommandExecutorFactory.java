/*
 * Builds the pre/post command executor for one task and backup destination by wrapping a default
 * API, which reads settings and runs commands, in the executor that decides when to run them.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.command;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.api.CommandExecutorApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.api.DefaultCommandExecutorApi;

public final class CommandExecutorFactory {

    public static CommandExecutor create(Task task, BackupDestination backupDestination) {
        CommandExecutorApi commandExecutorApi = DefaultCommandExecutorApi.create(task, backupDestination);
        return DefaultPrePostCommandExecutor.create(commandExecutorApi);
    }

}
