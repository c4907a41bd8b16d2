/*
 * Interface for the OS server's task operations, with a production implementation that forwards
 * every call to OSTaskController without change.
 */
package eu.jaldato.pelnovo.engine.api.repository.os;

import eu.jaldato.osserver.client.model.CreateTaskRequest;
import eu.jaldato.osserver.client.model.TaskDTO;
import eu.jaldato.osserver.client.model.TaskStateRequest;

public interface OSTaskRepository {
    String createTask(CreateTaskRequest request);

    TaskDTO getTask(String taskGuid);

    void delete(TaskDTO osTask);

    /**
     * Both overloads send the same state update: this one reads the guid from the TaskDTO, and the
     * next one takes the guid directly.
     */
    void updateTaskState(TaskDTO osTask, TaskStateRequest taskStateRequest);

    void updateTaskState(String osTaskGuid, TaskStateRequest taskStateRequest);

    /**
     * Returns a new stateless Production on each call.
     */
    static OSTaskRepository internalServer() {
        return new Production();
    }

    final class Production implements OSTaskRepository {
        private Production() {
        }

        @Override
        public String createTask(CreateTaskRequest request) {
            // Returns the guid of the created task, not the task itself; pass it to getTask to
            // fetch the TaskDTO.
            return OSTaskController.createTask(request);
        }

        @Override
        public TaskDTO getTask(String taskGuid) {
            return OSTaskController.getTask(taskGuid);
        }

        @Override
        public void delete(TaskDTO osTask) {
            OSTaskController.delete(osTask);
        }

        @Override
        public void updateTaskState(TaskDTO osTask, TaskStateRequest taskStateRequest) {
            OSTaskController.updateTaskState(osTask, taskStateRequest);
        }

        @Override
        public void updateTaskState(String osTaskGuid, TaskStateRequest taskStateRequest) {
            OSTaskController.updateTaskState(osTaskGuid, taskStateRequest);
        }
    }
}
