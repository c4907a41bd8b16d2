package eu.jaldato.pelnovo.api.task.service;

import eu.jaldato.pelnovo.api.entity.TapeDrive;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.persistence.LockModeType;

import java.sql.Timestamp;
import java.util.Map;

/**
 * Reads and changes single tasks, in the caller's transaction.
 */
@ApplicationScoped
public class LegacyTaskService {

    @Inject
    EntityManager em;

    public Task get(String guid) {
        Task task = em.find(Task.class, guid);
        if (task == null) {
            throw new ApiException(ResultCode.DB_ENTITY_NOT_FOUND, "Task " + guid + " not found");
        }
        return task;
    }

    /**
     * The task under a write lock, loaded with its own (root) attributes.
     */
    public Task getByGuidAndLockForWriteWithRootFetchGraph(String guid) {
        Task task = em.find(Task.class, guid, LockModeType.PESSIMISTIC_WRITE,
                Map.of("jakarta.persistence.fetchgraph", em.createEntityGraph(Task.class)));
        if (task == null) {
            throw new ApiException(ResultCode.DB_ENTITY_NOT_FOUND, "Task " + guid + " not found");
        }
        return task;
    }

    public void setStartTime(Task task, Timestamp startTime) {
        task.setStartTime(startTime);
    }

    public void updateTaskFinishTime(String guid, Timestamp finishTime) {
        get(guid).setFinishTime(finishTime);
    }

    public void updateTapeDrive(String guid, TapeDrive tapeDrive) {
        get(guid).setTapeDrive(tapeDrive);
    }
}
