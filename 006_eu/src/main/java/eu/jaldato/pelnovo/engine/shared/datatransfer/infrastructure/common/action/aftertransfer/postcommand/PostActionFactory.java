/*
 * Picks the post-transfer action for a task. Agents-export tasks get the no-op action, so no post
 * command runs. Every other task gets a PostAction that wraps the given executor.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.aftertransfer.postcommand;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.CommandExecutor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.aftertransfer.EmptyAfterTransferAction;

public final class PostActionFactory {
    public static AfterTransferAction create(CommandExecutor commandExecutor, Task task){
        if(task.isAgentsExportTask()) {
            return EmptyAfterTransferAction.create();
        }
        return PostAction.create(commandExecutor);
    }

    /**
     * This method should be used only in tests
     */
    public static AfterTransferAction createTest(CommandExecutor commandExecutor){
        // Skips the task check and always wraps the executor, so the post command runs whatever
        // kind of task is involved.
        return PostAction.create(commandExecutor);
    }

    private PostActionFactory() {}
}
