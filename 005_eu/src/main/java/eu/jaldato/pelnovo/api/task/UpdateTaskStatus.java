package eu.jaldato.pelnovo.api.task;

import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional;

import java.sql.Timestamp;

/**
 * Sets a task's state and status text; a task that reaches a final state gets its finish time.
 * The change commits on its own, so it stays when the caller fails afterwards.
 */
@ApplicationScoped
public class UpdateTaskStatus {

    @Inject
    EntityManager em;

    @Transactional(Transactional.TxType.REQUIRES_NEW)
    public void updateSingleTaskState(String taskGuid, TaskState state, String statusInfo) {
        Task task = em.find(Task.class, taskGuid);
        if (task == null) {
            return;
        }
        task.setState(state);
        task.setStatusInfo(statusInfo);
        if (state.isDone()) {
            task.setFinishTime(new Timestamp(System.currentTimeMillis()));
        }
    }
}
