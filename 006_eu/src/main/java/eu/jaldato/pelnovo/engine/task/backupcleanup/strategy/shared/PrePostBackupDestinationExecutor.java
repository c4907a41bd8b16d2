/*
 * Runs the backup destination's pre and post access commands around a cleanup run. A shared static
 * cache keyed by workflow execution makes the pre command run once per execution, until a post
 * call clears that mark.
 */
package eu.jaldato.pelnovo.engine.task.backupcleanup.strategy.shared;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.util.prepost.BackupDestinationCmdExecutor;
import eu.jaldato.pelnovo.engine.util.prepost.PrePostBackupDestinationScriptCache;
import eu.jaldato.pelnovo.engine.util.prepost.PrePostCmdExecutorFactory;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PrePostBackupDestinationExecutor {
    private static final Logger log = LogManager.getLogger(PrePostBackupDestinationExecutor.class);
    private final Task task;
    private final IBackupProvider bp;

    public void runPreBackupDestinationScriptIfNecessary(ProtectedEntity protectedEntity) {
        // The execution is marked only after the pre command returns, so if it throws, the mark is
        // never set and the next call tries again.
        if (!PrePostBackupDestinationScriptCache.isWorkflowExecutionPresent(task.getWorkflowExecution())) {
            BackupDestinationCmdExecutor prePostExecutor = PrePostCmdExecutorFactory.create(protectedEntity, bp, task);
            prePostExecutor.executeAccessCommand(AccessCmdType.PRE);
            PrePostBackupDestinationScriptCache.addWorkflowExecution(task.getWorkflowExecution());
        }
    }

    public void runPostBackupDestinationScript(ProtectedEntity protectedEntity) {
        BackupDestinationCmdExecutor prePostExecutor = null;
        // A failing post command is logged, not rethrown, and the finally block clears the mark
        // either way, which lets a later pre call run the command again.
        try {
            prePostExecutor = PrePostCmdExecutorFactory.create(protectedEntity, bp, task);
            prePostExecutor.executeAccessCommand(AccessCmdType.POST);
        } catch (Exception exception) {
            log.error(exception);
        } finally {
            PrePostBackupDestinationScriptCache.removeWorkflowExecution(task.getWorkflowExecution());
        }
    }

    public PrePostBackupDestinationExecutor(Task task, IBackupProvider bp) {
        this.task = task;
        this.bp = bp;
    }
}
