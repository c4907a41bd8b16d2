/*
 * Restores a set of objects for a running task and reports the outcome to one of two websocket
 * endpoints. The running task is looked up by sbrTaskGuid from the task manager or the task cache,
 * chosen by the production router, and a missing task means the command is dropped. The restore
 * goes through OSProvider. The result, either success or ERROR_CONTINUE with the exception
 * message, goes to the cloud endpoint with the async job guid for cloud entity types, and
 * otherwise to the OS endpoint.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.restorefiles;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.dto.MetadataDTO;
import eu.jaldato.pelnovo.engine.os.provider.legacy.OSProvider;
import eu.jaldato.pelnovo.engine.periodic.task.TaskCache;
import eu.jaldato.pelnovo.engine.task.manager.TaskManager;
import eu.jaldato.pelnovo.engine.task.manager.TaskManagerRouter;
import eu.jaldato.pelnovo.engine.util.ThreadContextUtil;
import eu.jaldato.pelnovo.engine.websocket.commands.ResultError;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.endpoints.CloudServerWsClientEndpoint;
import eu.jaldato.pelnovo.engine.websocket.endpoints.OSServerWsClientEndpoint;

import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RestoreFilesCommand extends WebsocketCommand {
    private static final Logger log = LogManager.getLogger(RestoreFilesCommand.class);

    private String taskGuid;
    private String sbrTaskGuid;
    private List<MetadataDTO> objects;
    private Map<String, Integer> povIdsWithCloudVersion;
    private String asyncJobGuid;

    @Override
    @SneakyThrows
    public void execute() {
        // Tags the thread context with the task; the finally block below clears it on every exit
        // from the try, including the early return.
        ThreadContextUtil.pushTask(sbrTaskGuid);
        Task task;
        if (TaskManagerRouter.createProd().enabled()) {
            task = TaskManager.instance().runningConfiguration(sbrTaskGuid);
        } else {
            task = TaskCache.getRunningTask(sbrTaskGuid);
        }

        try {
            // A null task is taken as finished, so nothing is restored and no result is sent.
            if (task == null) {
                log.debug("RestoreFilesCommand ignored, task is finished");
                return;
            }
            OSProvider.restoreFile(task, objects, povIdsWithCloudVersion);
            // The protected entity's type picks the endpoint, and only the cloud result carries
            // asyncJobGuid.
            if (task.getProtectedEntity().getType().isCloud())
                CloudServerWsClientEndpoint.getInstance().sendCommand(
                        new RestoreFilesCommandCloudResult(taskGuid, objects, asyncJobGuid));
            else
                OSServerWsClientEndpoint.getInstance().sendCommand(new RestoreFilesCommandResult(taskGuid, objects));
        } catch (Exception e) {
            // Failures are reported as ERROR_CONTINUE with the exception message, for the same
            // taskGuid and objects, and are not thrown further.
            log.error("RestoreFilesCommand error: ", e);
            if (task.getProtectedEntity().getType().isCloud())
                CloudServerWsClientEndpoint.getInstance().sendCommand(
                        new RestoreFilesCommandCloudResult(ResultError.ERROR_CONTINUE, e.getMessage(), taskGuid, objects, asyncJobGuid));
            else
                OSServerWsClientEndpoint.getInstance().sendCommand(
                        new RestoreFilesCommandResult(ResultError.ERROR_CONTINUE, e.getMessage(), taskGuid, objects));
        } finally {
            ThreadContextUtil.clear();
        }
    }

    public String getTaskGuid() {
        return taskGuid;
    }

    public String getSbrTaskGuid() {
        return sbrTaskGuid;
    }

    public List<MetadataDTO> getObjects() {
        return objects;
    }

    public Map<String, Integer> getPovIdsWithCloudVersion() {
        return povIdsWithCloudVersion;
    }

    public String getAsyncJobGuid() {
        return asyncJobGuid;
    }
}
