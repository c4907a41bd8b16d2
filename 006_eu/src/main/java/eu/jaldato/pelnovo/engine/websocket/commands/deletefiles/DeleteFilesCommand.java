/*
 * Handles an incoming delete-files command for a running task and replies on a websocket endpoint.
 * execute tags the thread context with the task GUID, looks up the running task, deletes the
 * listed objects unless this is the end marker, and then sends a success or error reply. The reply
 * goes to the cloud endpoint or the OS endpoint depending on the task's protected entity type. The
 * reply carries taskGuid, while the task lookup uses sbrTaskGuid.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.deletefiles;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.os.provider.legacy.OSProvider;
import eu.jaldato.pelnovo.engine.periodic.task.TaskCache;
import eu.jaldato.pelnovo.engine.task.manager.TaskManager;
import eu.jaldato.pelnovo.engine.task.manager.TaskManagerRouter;
import eu.jaldato.pelnovo.engine.util.ThreadContextUtil;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.endpoints.CloudServerWsClientEndpoint;
import eu.jaldato.pelnovo.engine.websocket.endpoints.OSServerWsClientEndpoint;

import java.util.List;

import lombok.extern.log4j.Log4j2;

@Log4j2
public class DeleteFilesCommand extends WebsocketCommand {

    private String taskGuid;
    private String sbrTaskGuid;
    private List<DeleteFilesObject> objects;
    /**
     * When true, the message only marks the end of the sequence: no files are deleted and replies
     * carry null in place of the object list.
     */
    private boolean theEnd;

    @Override
    public void execute() {
        // Tags log output on this thread with the task GUID; the finally block clears it again.
        ThreadContextUtil.pushTask(sbrTaskGuid);
        Task task;
        // The router decides where running tasks live: TaskManager when it is enabled, otherwise
        // TaskCache.
        if (TaskManagerRouter.createProd().enabled()) {
            task = TaskManager.instance().runningConfiguration(sbrTaskGuid);
        } else {
            task = TaskCache.getRunningTask(sbrTaskGuid);
        }
        try {
            // A task that is no longer running gets no reply at all; because this return is inside
            // the try, the finally block still clears the thread context.
            if (task == null) {
                log.debug("DeleteFilesCommand ignored, task is finished");
                return;
            }
            if (!theEnd)
                OSProvider.deleteFile(task, objects);
            sendDeleteFilesResult(task);
        } catch (Exception e) {
            log.error("DeleteFilesCommand error: ", e);
            // Any failure during deletion or sending is reported back with error code 1 and the
            // exception message.
            sendDeleteFilesErrorResult(task, e);
        } finally {
            ThreadContextUtil.clear();
        }
    }

    private void sendDeleteFilesResult(Task task) {
        // Cloud entities answer through the cloud endpoint with a cloud result, all others through
        // the OS endpoint with an OS result.
        if (task.getProtectedEntity().getType().isCloud())
            CloudServerWsClientEndpoint.getInstance().sendCommand(new DeleteFilesCommandCloudResult(taskGuid, theEnd ? null : objects, theEnd));
        else
            OSServerWsClientEndpoint.getInstance().sendCommand(new DeleteFilesCommandOSResult(taskGuid, theEnd ? null : objects, theEnd));
    }

    private void sendDeleteFilesErrorResult(Task task, Exception e) {
        if (task.getProtectedEntity().getType().isCloud())
            CloudServerWsClientEndpoint.getInstance().sendCommand(new DeleteFilesCommandCloudResult(1, e.getMessage(), taskGuid, theEnd ? null : objects, theEnd));
        else
            OSServerWsClientEndpoint.getInstance().sendCommand(new DeleteFilesCommandOSResult(1, e.getMessage(), taskGuid, theEnd ? null : objects, theEnd));
    }

    public String getTaskGuid() {
        return taskGuid;
    }

    public String getSbrTaskGuid() {
        return sbrTaskGuid;
    }

    public List<DeleteFilesObject> getObjects() {
        return objects;
    }

    public boolean isTheEnd() {
        return theEnd;
    }
}
