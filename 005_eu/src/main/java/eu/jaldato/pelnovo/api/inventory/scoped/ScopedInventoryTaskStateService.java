package eu.jaldato.pelnovo.api.inventory.scoped;

import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.inventory.model.ScopedInventory;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional;

import java.sql.Timestamp;

/**
 * Moves the sync task to a state, stamping its start (RUNNING) or finish (final states) time.
 */
@ApplicationScoped
public class ScopedInventoryTaskStateService {

    @Inject
    EntityManager em;

    @Transactional
    public void updateStateWithSyncDates(ScopedInventory inventory, TaskState state, String statusInfo) {
        Task task = em.find(Task.class, inventory.getTaskInternalId());
        if (task == null) {
            return;
        }
        Timestamp now = new Timestamp(System.currentTimeMillis());
        task.setState(state);
        task.setStatusInfo(statusInfo);
        if (state == TaskState.RUNNING) {
            task.setStartTime(now);
        } else if (state.isDone()) {
            task.setFinishTime(now);
        }
    }
}
