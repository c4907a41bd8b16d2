package eu.jaldato.pelnovo.api.task.creation.core;

import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.tasks.UnmountTask;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional;

import java.sql.Timestamp;

/**
 * Queues an unmount of a mounted backup on the node that holds the mount.
 */
@ApplicationScoped
public class UnmountTaskStrategyService {

    @Inject
    EntityManager em;

    /**
     * Marks the mount as having an unmount attempt and queues the task for the mount's node.
     */
    @Transactional(Transactional.TxType.MANDATORY)
    public Task createLocal(UnmountTask task) {
        var mount = task.getMountedBackup();
        mount.setUnmountAttempted(true);
        task.setNode(mount.getNode());
        task.setBackup(mount.getBackup());
        task.setState(TaskState.QUEUED);
        task.setCreationTime(new Timestamp(System.currentTimeMillis()));
        em.persist(task);
        return task;
    }
}
