/*
 * Passes each task operation straight to the OS task repository held by the registry.
 */
package eu.jaldato.pelnovo.engine.os.progress.infrastructure;

import eu.jaldato.osserver.client.model.TaskDTO;
import eu.jaldato.osserver.client.model.TaskStateRequest;
import eu.jaldato.pelnovo.engine.api.repository.os.OSTaskRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class OsTaskManagerClient implements OsTaskManager {
    /**
     * Looked up once when the class is initialized, so the registry must already be set up by
     * then. Every instance shares this one repository.
     */
    private static final OSTaskRepository oSTaskRepository = Registry.repo().os().task();

    public static OsTaskManagerClient createProd(){
        return new OsTaskManagerClient();
    }

    @Override
    public void updateTaskState(TaskDTO osTask, TaskStateRequest stateRequest) {
        oSTaskRepository.updateTaskState(osTask, stateRequest);
    }

    @Override
    public void deleteTask(TaskDTO osTask) {
        oSTaskRepository.delete(osTask);
    }

    @Override
    public TaskDTO getTask(String taskGuid) {
        return oSTaskRepository.getTask(taskGuid);
    }
}
