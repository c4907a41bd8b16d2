package eu.jaldato.pelnovo.api.service;

import eu.jaldato.pelnovo.api.entity.Tape;
import eu.jaldato.pelnovo.api.entity.TapeLock;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional;

import java.util.List;

import lombok.extern.log4j.Log4j2;

/**
 * The locks that reserve tapes for the tasks writing to them.
 */
@Log4j2
@ApplicationScoped
public class TapeLockService {

    @Inject
    EntityManager em;

    /**
     * The newest lock held for the task, or null.
     */
    public TapeLock getCurrentLockForTask(Task task) {
        return em.createQuery("select l from TapeLock l where l.task.guid = :task order by l.creationTime desc", TapeLock.class)
                .setParameter("task", task.getGuid())
                .setMaxResults(1)
                .getResultStream().findFirst().orElse(null);
    }

    public void delete(String guid) {
        TapeLock lock = em.find(TapeLock.class, guid);
        if (lock != null) {
            em.remove(lock);
        }
    }

    /**
     * Releases the locks whose task has ended or is gone: their tapes are freed and the locks
     * removed.
     */
    @Transactional
    public void clearLocks() {
        List<TapeLock> leftovers = em.createQuery("select l from TapeLock l left join l.task t "
                        + "where t is null or t.state not in :active", TapeLock.class)
                .setParameter("active", TaskState.getNotDone())
                .getResultList();
        for (TapeLock lock : leftovers) {
            em.createQuery("select t from Tape t where t.tapeLock = :lock", Tape.class)
                    .setParameter("lock", lock)
                    .getResultList()
                    .forEach(tape -> tape.setTapeLock(null));
            em.remove(lock);
        }
        if (!leftovers.isEmpty()) {
            log.info("Released {} leftover tape locks", leftovers.size());
        }
    }
}
