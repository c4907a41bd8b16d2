/*
 * Creates, reads, deletes and updates the state of tasks on the OS server through one shared
 * generated client. Each method makes one client call and rethrows ApiException as
 * APIErrorException. createTask returns only the new task's guid, so a caller uses getTask to get
 * the full TaskDTO, which delete and one of the updateTaskState overloads take.
 */
package eu.jaldato.pelnovo.engine.api.repository.os;

import eu.jaldato.osserver.client.ApiException;
import eu.jaldato.osserver.client.api.TaskControllerApi;
import eu.jaldato.osserver.client.model.CreateTaskRequest;
import eu.jaldato.osserver.client.model.TaskDTO;
import eu.jaldato.osserver.client.model.TaskStateRequest;
import eu.jaldato.pelnovo.engine.api.APIErrorException;

@Deprecated
class OSTaskController {

   private final static TaskControllerApi API = new TaskControllerApi();

    public static String createTask(CreateTaskRequest request) {
        try {
            // Only the guid is kept from the creation response; the rest of it is discarded.
            return API.tasksPost(request).getTaskGuid();
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static TaskDTO getTask(String taskGuid) {
        try {
            return API.tasksGuidGet(taskGuid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(TaskDTO osTask) {
        try {
            // Only the task's guid is used; a null osTask throws NullPointerException before any
            // request is sent.
            API.tasksGuidDelete(osTask.getGuid());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void updateTaskState(TaskDTO osTask, TaskStateRequest taskStateRequest) {
        try {
            API.tasksGuidStatePut(osTask.getGuid(), taskStateRequest);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Sends the same request as the overload above, for callers that hold only the guid.
     */
    public static void updateTaskState(String osTaskGuid, TaskStateRequest taskStateRequest) {
        try {
            API.tasksGuidStatePut(osTaskGuid, taskStateRequest);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private OSTaskController() {
    }
}
