/*
 * Creates, reads, updates and deletes tasks on a remote service through a generated
 * TaskControllerApi client. Unlike the entity controllers, it returns the client's own DTOs
 * without mapping. Every method turns the client's checked ApiException into APIErrorException.
 * The class is package-private, so only code in this package, such as CloudTaskRepository, can
 * call it.
 */
package eu.jaldato.pelnovo.engine.api.repository.cloud;

import eu.jaldato.cloudserver.client.ApiException;
import eu.jaldato.cloudserver.client.api.TaskControllerApi;
import eu.jaldato.cloudserver.client.model.CreateTaskRequest;
import eu.jaldato.cloudserver.client.model.TaskDTO;
import eu.jaldato.cloudserver.client.model.TaskStateDTO;
import eu.jaldato.pelnovo.engine.api.APIErrorException;

import java.util.List;

@Deprecated
class CloudTaskController {

    private static final TaskControllerApi API = new TaskControllerApi();

    public static String createTask(CreateTaskRequest createTaskRequest) {
        try {
            // Only the task guid is taken from the create response; the rest of the response is
            // dropped.
            return API.createTask(createTaskRequest).getTaskGuid();
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<TaskDTO> getTaskList(List<String> taskGuids) {
        try {
            return API.getTaskList(taskGuids);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void updateTaskState(String taskGuid, TaskStateDTO taskStateDTO) {
        try {
            API.updateTaskState(taskGuid, taskStateDTO);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static boolean allFinished() {
        try {
            // Unwraps the boolean carried in the response object.
            return API.allFinished().isValue();
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(List<String> taskGuids) {
        try {
            API.deleteList(taskGuids);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private CloudTaskController() {}
}
