/*
 * Separates the executor's decisions from the sources they read: destination flags and command
 * settings, task and entity variables, a shared record of workflow executions that already had a
 * pre command, and the calls that run each command.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.api;

import java.io.IOException;
import java.util.List;

public interface CommandExecutorApi {
    boolean isPreCommandEnabled();

    boolean isPostCommandEnabled();

    String guid();

    String name();

    String getExportPath();

    int exception(boolean withException);

    String taskType();

    List<String> getEntityCommandVars();

    List<String> getTaskCommandVars();

    String[] getBackupDestinationSpecificEnvVars();

    boolean isWorkflowExecutionPresent();

    void addWorkflowExecution();

    void removeWorkflowExecution();

    void executePre(String[] finalEnvVariables) throws IOException;

    void executePost(String[] finalEnvVariables) throws IOException;
}
