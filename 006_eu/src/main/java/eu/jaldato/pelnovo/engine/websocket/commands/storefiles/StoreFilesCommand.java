/*
 * Stores files for a running task and reports the stored objects back over a websocket endpoint.
 * The task is looked up by sbrTaskGuid in the task manager or the task cache, chosen by the
 * production router, and a missing task ends the command silently. On success, the per-object
 * result metadata returned by OSProvider is sent as is. On any exception, an ERROR_ABORT result
 * listing each requested object by pov guid alone is sent, and the task is then marked FAILED and
 * saved.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.storefiles;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.os.provider.legacy.OSProvider;
import eu.jaldato.pelnovo.engine.periodic.task.TaskCache;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.manager.TaskManager;
import eu.jaldato.pelnovo.engine.task.manager.TaskManagerRouter;
import eu.jaldato.pelnovo.engine.util.ThreadContextUtil;
import eu.jaldato.pelnovo.engine.websocket.commands.ResultError;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.endpoints.CloudServerWsClientEndpoint;
import eu.jaldato.pelnovo.engine.websocket.endpoints.OSServerWsClientEndpoint;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class StoreFilesCommand extends WebsocketCommand {
    private static final Logger log = LogManager.getLogger(StoreFilesCommand.class);

    private String taskGuid;
    private String sbrTaskGuid;
    private List<StoreFilesObjectMetadataDTO> objects;

    @Override
    public void execute() {
        ThreadContextUtil.pushTask(sbrTaskGuid);
        Task task;
        if (TaskManagerRouter.createProd().enabled()) {
            task = TaskManager.instance().runningConfiguration(sbrTaskGuid);
        } else {
            task = TaskCache.getRunningTask(sbrTaskGuid);
        }

        try {
            // No task means it has already finished; nothing is stored or reported, and the
            // finally block still clears the thread context.
            if (task == null) {
                log.debug("StoreFilesCommand ignored, task is finished");
                return;
            }

            List<StoreFilesResultObjectMetadataDTO> storedObjects = OSProvider.storeFiles(task, objects);
            sendResult(task, storedObjects);
        } catch (Exception e) {
            log.error("StoreFilesCommand error: ", e);
            String reason = e.getMessage();
            // Each requested object becomes a result entry with only its povGuid set, so the error
            // result names every requested object; three requested objects give three entries.
            sendResultWithError(task, objects.stream()
                            .map(omDTO -> StoreFilesResultObjectMetadataDTO.builder()
                                    .povGuid(omDTO.getPovGuid()).build())
                            .collect(Collectors.toList()), reason);
            // The error result is sent before the task is failed, so the reply has already gone
            // out even if the state update throws.
            failTask(task, reason);
        } finally {
            ThreadContextUtil.clear();
        }
    }

    private void sendResult(Task task, List<StoreFilesResultObjectMetadataDTO> storeFiles) {
        if (task.getProtectedEntity().getType().isCloud())
            CloudServerWsClientEndpoint.getInstance().sendCommand(new StoreFilesCommandCloudResult(taskGuid, storeFiles));
        else
            OSServerWsClientEndpoint.getInstance().sendCommand(new StoreFilesCommandResult(taskGuid, storeFiles));
    }

    private void sendResultWithError(Task task, List<StoreFilesResultObjectMetadataDTO> storeFiles, String reason) {
        // Unlike the restore command, failures here are reported with ERROR_ABORT.
        if (task.getProtectedEntity().getType().isCloud())
            CloudServerWsClientEndpoint.getInstance().sendCommand(new StoreFilesCommandCloudResult(ResultError.ERROR_ABORT, reason, taskGuid, storeFiles));
        else
            OSServerWsClientEndpoint.getInstance().sendCommand(new StoreFilesCommandResult(ResultError.ERROR_ABORT, reason, taskGuid, storeFiles));
    }

    private void failTask(Task task, String reason) {
        // The same reason text goes to the log, to the task's status info and, through
        // updateState, to the task repository.
        String errorInfo = String.format("Task has been failed. Reason: %s", reason);
        log.error(errorInfo);
        task.setState(TaskState.FAILED);
        task.setStatusInfo(errorInfo);
        Registry.repo().task().updateState(task);
    }

    public String getTaskGuid() {
        return taskGuid;
    }

    public String getSbrTaskGuid() {
        return sbrTaskGuid;
    }

    public List<StoreFilesObjectMetadataDTO> getObjects() {
        return objects;
    }
}
