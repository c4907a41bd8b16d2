/*
 * Lists hypervisors for a map of clusters keyed by string, and decides from the task type whether
 * a task needs a hypervisor-manager connection.
 */
package eu.jaldato.pelnovo.engine.task.interfaces;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;

import java.util.List;
import java.util.Map;

public interface IHvListSource {
    List<Hypervisor> listHypervisors(Map<String, HypervisorCluster> productsToRegister);

    /**
     * Returns false for BACKUP_CLEANUP, MOUNT, UNMOUNT, RESTORE, STORE and DELETE tasks and true
     * for every other type; task must not be null.
     */
    default boolean isConnectionToHvmNeededByTask(Task task){
        return !(task.getType() == TaskType.BACKUP_CLEANUP ||
                task.getType() == TaskType.MOUNT || task.getType() == TaskType.UNMOUNT ||
                task.getType() == TaskType.RESTORE || task.getType() == TaskType.STORE ||
                task.getType() == TaskType.DELETE);
    }
}
