package eu.jaldato.pelnovo.api.dao.task;

import eu.jaldato.pelnovo.api.entity.Task;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

/**
 * Writes tasks.
 */
@ApplicationScoped
public class TaskDAO {

    @Inject
    EntityManager em;

    public Task save(Task task) {
        if (task.getGuid() != null && em.find(Task.class, task.getGuid()) != null) {
            return em.merge(task);
        }
        em.persist(task);
        return task;
    }
}
