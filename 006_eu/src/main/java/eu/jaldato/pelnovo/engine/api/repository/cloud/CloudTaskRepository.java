/*
 * Exposes the task operations as an interface that code outside this package can use, since the
 * controller it forwards to is package-private. Production passes every call straight through to
 * CloudTaskController and adds no checks, so null or empty guid lists reach the remote service as
 * given.
 */
package eu.jaldato.pelnovo.engine.api.repository.cloud;

import eu.jaldato.cloudserver.client.model.CreateTaskRequest;
import eu.jaldato.cloudserver.client.model.TaskDTO;
import eu.jaldato.cloudserver.client.model.TaskStateDTO;

import java.util.List;

public interface CloudTaskRepository {

    String createTask(CreateTaskRequest createTaskRequest);

    List<TaskDTO> getTaskList(List<String> taskGuids);

    void updateTaskState(String taskGuid, TaskStateDTO taskStateDTO);

    boolean allFinished();

    void delete(List<String> taskGuids);

    /**
     * Each call builds a fresh Production with no fields; the private constructor keeps this the
     * only way to get one.
     */
    static CloudTaskRepository internalServer() {
        return new Production();
    }

    final class Production implements CloudTaskRepository {
        private Production() {}

        @Override
        public String createTask(CreateTaskRequest createTaskRequest) {
            return CloudTaskController.createTask(createTaskRequest);
        }

        @Override
        public List<TaskDTO> getTaskList(List<String> taskGuids) {
            return CloudTaskController.getTaskList(taskGuids);
        }

        @Override
        public void updateTaskState(String taskGuid, TaskStateDTO taskStateDTO) {
            CloudTaskController.updateTaskState(taskGuid, taskStateDTO);
        }

        @Override
        public boolean allFinished() {
            return CloudTaskController.allFinished();
        }

        @Override
        public void delete(List<String> taskGuids) {
            CloudTaskController.delete(taskGuids);
        }

    }
}
