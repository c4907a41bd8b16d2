/*
 * Runs a backup destination's configured pre- or post-access command as an external process. The
 * arguments, timeout and enabled flag come from the destination read from the provider at
 * construction. A disabled or empty command is skipped. Otherwise the task state is checked and an
 * environment is built in a fixed order: common destination and task variables, then entity
 * variables or placeholder app variables, then task variables, then provider-specific ones. The
 * error flag set through changeExceptionCheck is read only while the environment is built, so it
 * must be set before executeAccessCommand to take effect.
 */
package eu.jaldato.pelnovo.engine.util.prepost;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.exception.BackupDestinationCmdExecutorException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.DateTimeUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BackupDestinationCmdExecutor implements BackupDestinationCmdExecute{
    private final Logger logger = LogManager.getLogger();

    private final IBackupProvider backupProvider;
    private final ProtectedEntity entity;

    /**
     * Stays false, giving VP_TASK_ERROR_DETECTED=0, until changeExceptionCheck(true) is called.
     */
    private boolean withException = false;

    private final BackupDestination backupDestination;

    private final Task task;

    public BackupDestinationCmdExecutor(ProtectedEntity protectedEntity, IBackupProvider backupProvider, Task task) {
        this.entity = protectedEntity;
        this.backupProvider = backupProvider;
        // The destination is captured once, so every later command uses this same object.
        this.backupDestination = backupProvider.getBackupDestination();
        this.task = task;
    }

    /**
     * Execute access command for defined type
     *
     * @param type type of command PRE/POST
     */

    @Override
    public void executeAccessCommand(AccessCmdType type) {
        try {
            switch (type) {
                case PRE:
                    executeCommand(backupDestination.getPreAccessCmdArgs(),backupDestination.getTimeout(AccessCmdType.PRE),backupDestination.isPreAccessCmdExecEnabled());
                    break;
                case POST:
                    executeCommand(backupDestination.getPostAccessCmdArgs(),backupDestination.getTimeout(AccessCmdType.POST),backupDestination.isPostAccessCmdExecEnabled());
                    break;
                default:
                    // Any type other than PRE or POST throws instead of silently doing nothing.
                    throw new IllegalStateException("Unexpected value: " + type);
            }
        }catch (IOException e){
            // Only an IOException is wrapped here, with the command type in the message.
            throw new BackupDestinationCmdExecutorException(String.format("Exception during %s command execution",type),e);
        }
    }

    private void executeCommand(List<String> cmdArgs, Long timeout, boolean execEnabled) throws IOException, TaskStateChangeException{
        // CollectionUtils.isEmpty also treats null as empty. A skipped command returns before the
        // task check and the log line.
        if(!execEnabled || CollectionUtils.isEmpty(cmdArgs)) return;
        // The task state is checked before any environment is built or process started.
        TaskUtil.checkIfTaskCancelledOrFailed(task);
        logger.info("Executing pre/post backup destination access command with {} timeout", DateTimeUtil.longToTime(timeout));
        // Each entry is a NAME=value string.
        String[] env = generateEnvVars(task,backupDestination,entity);
        CommandExecutor ce = new CommandExecutor();
        ce.exec(cmdArgs,env,timeout);
    }


    private String[] generateEnvVars(Task task, BackupDestination bd, ProtectedEntity entity) {
        List<String> vars = generateCommonEnvVars(bd);
        if (entity != null) {
            // Entity variables are derived from a staging path built from the task, entity and
            // destination.
            vars.addAll(entity.getCommandVars(new LegacyExportStagingPath(task, entity, bd)));
        } else {
            // A null entity, as produced by PrePostCmdExecutorFactory.create(provider, task), gets
            // placeholder app variables instead.
            vars.addAll(generateFakeApp());
        }
        vars.addAll(task.getCommandVars());
        // Provider-specific variables are appended last, after the common, app and task ones.
        return ArrayUtils.addAll(vars.toArray(new String[0]), backupProvider.getBdSpecificEnvVars());
    }
    
    private List<String> generateCommonEnvVars(BackupDestination bd) {
        List<String> common = new ArrayList<>();
        common.add("VP_BD_GUID" +"="+ bd.getGuid());
        common.add("VP_BD_NAME" +"="+ bd.getName());
        // The export path is read from the node configuration each time a command runs.
        common.add("VP_EXPORT_PATH" +"="+ Registry.repo().node().getConfig().getGeneralSettings().getGeneralExportPath());
        common.add("VP_TASK_TYPE" +"="+ task.getType().name());
        if(withException) {
            common.add("VP_TASK_ERROR_DETECTED"+"=1");
        }else {
            common.add("VP_TASK_ERROR_DETECTED"+"=0");
        }
        return common;
    }
    
    /**
     * Supplies fixed placeholder values for the app and container variables; the temporary
     * directory string is built from the same name and guid.
     */
    private List<String> generateFakeApp(){
        String guid = "00000000-0000-0000-0000-000000000000";
        String name = "tmp";
        return Arrays.asList(String.format("VP_APP_GUID=%s", guid),
                String.format("VP_APP_NAME=%s", name),
                String.format("VP_APP_TMP_DIR=%s", createDirectory(name, guid)),
                String.format("VP_CONTAINER_NAME=%s", name)
        );
    }

    /**
     * Only builds the string "/pelnovo_data/<name>__<guid>"; nothing is created on disk.
     */
    private String createDirectory(String name, String guid) {
        return String.format("/pelnovo_data/%s__%s", name, guid);
    }

    /**
     * Passing true makes commands run afterwards see VP_TASK_ERROR_DETECTED=1.
     */
    public void changeExceptionCheck(boolean isFailed){
        this.withException = isFailed;
    }
}
