package eu.jaldato.pelnovo.api.task.infrastructure;

import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;
import eu.jaldato.pelnovo.api.kernel.registry.GuidRepository;

import io.quarkus.arc.Arc;

import jakarta.persistence.EntityManager;
import jakarta.persistence.LockModeType;

import java.util.Map;

/**
 * Reads tasks by guid for code that reaches the repositories through the registry.
 */
public class TaskRepository extends GuidRepository<Task> {

    public TaskRepository() {
        super(Task.class);
    }

    /**
     * The task under a write lock, with its backup (and the backup's locations) and protected
     * entity loaded along.
     */
    public Task getAndLockWithBackupAndProtectedEntity(String guid) {
        EntityManager em = Arc.container().instance(EntityManager.class).get();
        var graph = em.createEntityGraph(Task.class);
        graph.addSubgraph("backup").addAttributeNodes("backupLocations");
        graph.addAttributeNodes("protectedEntity");
        Task task = em.find(Task.class, guid, LockModeType.PESSIMISTIC_WRITE, Map.of("jakarta.persistence.fetchgraph", graph));
        if (task == null) {
            throw new ApiException(ResultCode.DB_ENTITY_NOT_FOUND, "Task " + guid + " not found");
        }
        return task;
    }
}
