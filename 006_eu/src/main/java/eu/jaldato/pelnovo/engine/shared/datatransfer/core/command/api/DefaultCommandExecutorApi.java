/*
 * Answers the executor's questions from one backup destination and task, plus global sources: the
 * registry for the export path and the protected entity, and a static script cache keyed by the
 * task's workflow execution. Commands run through the engine's cmdexecutor CommandExecutor, a
 * different type from the interface of the same name in the command package. Each phase uses the
 * destination's own argument list and timeout.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.api;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DefaultBackupDestinationFetcher;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.env.DataDestinationEnvVariablesProviderFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.util.prepost.PrePostBackupDestinationScriptCache;

import java.io.IOException;
import java.util.List;

public final class DefaultCommandExecutorApi implements CommandExecutorApi {

    private final BackupDestination backupDestination;
    private final Task task;

    public static CommandExecutorApi create(Task task, BackupDestination backupDestination) {
        // The argument order differs from the constructor's: the factory takes the task first and
        // the constructor takes the destination first.
        return new DefaultCommandExecutorApi(backupDestination, task);
    }

    public boolean isPreCommandEnabled() {
        return backupDestination.isPreCommandExecutionEnabled();
    }

    public boolean isPostCommandEnabled() {
        return backupDestination.isPostCommandExecutionEnabled();
    }

    public String guid() {
        return backupDestination.getGuid();
    }

    public String name() {
        return backupDestination.getName();
    }

    public String getExportPath() {
        // Read from the node configuration on every call, so a changed setting shows up in the
        // next command's environment.
        return Registry.repo().node().getConfig().getGeneralSettings().getGeneralExportPath();
    }

    public int exception(boolean withException) {
        if (withException)
            return 1;

        return 0;
    }

    public String taskType() {
        return task.getType().name();
    }

    public List<String> getEntityCommandVars() {
        ProtectedEntity protectedEntity = Registry.repo().protectedEntity().get(task.getProtectedEntity());
        // Looks the entity up by the task's protected-entity reference and lets it build its
        // variables from a legacy staging path derived from task, entity and destination.
        return protectedEntity.getCommandVars(new LegacyExportStagingPath(task, protectedEntity, backupDestination));
    }

    public List<String> getTaskCommandVars() {
        return task.getCommandVars();
    }

    public String[] getBackupDestinationSpecificEnvVars() {
        return DataDestinationEnvVariablesProviderFactory.create(new DefaultBackupDestinationFetcher(), backupDestination).get();
    }

    public boolean isWorkflowExecutionPresent() {
        // The cache is static, so every executor sharing a workflow execution sees the same
        // record, which limits the pre command to one run per execution.
        return PrePostBackupDestinationScriptCache.isWorkflowExecutionPresent(task.getWorkflowExecution());
    }

    public void addWorkflowExecution() {
        PrePostBackupDestinationScriptCache.addWorkflowExecution(task.getWorkflowExecution());
    }

    public void removeWorkflowExecution() {
        PrePostBackupDestinationScriptCache.removeWorkflowExecution(task.getWorkflowExecution());
    }

    public void executePre(String[] finalEnvVariables) throws IOException {
        // A new runner is made for each call, and the pre-access arguments and timeout come from
        // the destination.
        CommandExecutor ce = new CommandExecutor();
        List<String> preAccessCmdArgs = backupDestination.getPreAccessCmdArgs();
        Long timeout = backupDestination.getPreAccessCmdExecTimeout();
        ce.exec(preAccessCmdArgs, finalEnvVariables, timeout);
    }

    public void executePost(String[] finalEnvVariables) throws IOException {
        // Same flow as executePre, but with the destination's post-access arguments and timeout.
        CommandExecutor ce = new CommandExecutor();
        List<String> preAccessCmdArgs = backupDestination.getPostAccessCmdArgs();
        Long timeout = backupDestination.getPostAccessCmdExecTimeout();
        ce.exec(preAccessCmdArgs, finalEnvVariables, timeout);
    }

    private DefaultCommandExecutorApi(BackupDestination backupDestination, Task task) {
        this.backupDestination = backupDestination;
        this.task = task;
    }
}
