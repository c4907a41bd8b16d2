/*
 * Decides when the destination's pre- and post-access commands run and builds their environment
 * through the API. The pre command runs once per workflow execution. It is skipped while that
 * execution is recorded in a shared cache, and recording it after a run blocks repeats. The post
 * command clears the record, so a later execution can run pre again.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.command;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.api.CommandExecutorApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

final class DefaultPrePostCommandExecutor implements CommandExecutor {

    private final CommandExecutorApi api;

    public static CommandExecutor create(CommandExecutorApi api) {
        return new DefaultPrePostCommandExecutor(api);
    }

    public void executePre() throws IOException {
        if (!api.isPreCommandEnabled())
            return;

        if (api.isWorkflowExecutionPresent())
            return;

        String[] finalEnvVariables = createEnvVariables(false);

        api.executePre(finalEnvVariables);
        api.addWorkflowExecution();
    }

    public void executePost(boolean wasException) throws IOException {
        if (!api.isPostCommandEnabled())
            return;

        String[] finalEnvVariables = createEnvVariables(wasException);

        api.executePost(finalEnvVariables);

        // Removed only after the post command returns; if that command throws, the execution stays
        // recorded and later pre calls for it are skipped.
        api.removeWorkflowExecution();
    }

    /**
     * The array holds the common variables first, then the entity, task and destination-specific
     * entries.
     */
    private String[] createEnvVariables(boolean wasException) {
        List<String> envVariables = generateCommonEnvVars(wasException);
        List<String> entityCommandVars = api.getEntityCommandVars();
        List<String> taskCommandVars = api.getTaskCommandVars();
        envVariables.addAll(entityCommandVars);
        envVariables.addAll(taskCommandVars);

        String[] backupDestinationEnvVars = api.getBackupDestinationSpecificEnvVars();
        return ArrayUtils.addAll(envVariables.toArray(new String[0]), backupDestinationEnvVars);
    }

    List<String> generateCommonEnvVars(boolean withException) {
        List<String> common = new ArrayList<>();
        common.add("VP_BD_GUID=" + api.guid());
        common.add("VP_BD_NAME=" + api.name());
        common.add("VP_EXPORT_PATH=" + api.getExportPath());
        common.add("VP_TASK_TYPE=" + api.taskType());
        // With the default API this is 1 when the transfer failed and 0 otherwise.
        common.add("VP_TASK_ERROR_DETECTED=" + api.exception(withException));
        return common;
    }

    private DefaultPrePostCommandExecutor(CommandExecutorApi api) {
        this.api = api;
    }
}
