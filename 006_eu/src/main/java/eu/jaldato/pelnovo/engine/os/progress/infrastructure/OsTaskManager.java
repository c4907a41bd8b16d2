/*
 * Fetches a remote OS task by GUID, updates its state or deletes it; the progress loop depends
 * only on this.
 */
package eu.jaldato.pelnovo.engine.os.progress.infrastructure;

import eu.jaldato.osserver.client.model.TaskDTO;
import eu.jaldato.osserver.client.model.TaskStateRequest;

public interface OsTaskManager {
    void updateTaskState(TaskDTO osTask, TaskStateRequest taskStateRequest);

    void deleteTask(TaskDTO osTask);

    TaskDTO getTask(String taskGuid);
}
