package eu.jaldato.pelnovo.api.task.archived.repository;

import eu.jaldato.pelnovo.api.entity.ArchivedTask;

import io.quarkus.arc.Arc;

import jakarta.persistence.EntityManager;

import java.sql.Timestamp;
import java.util.List;

/**
 * The archived records of tasks.
 */
public class ArchivedTaskRepository {

    private EntityManager em() {
        return Arc.container().instance(EntityManager.class).get();
    }

    public List<ArchivedTask> getByBackup(String backupGuid) {
        return em().createQuery("select t from ArchivedTask t where t.backupGuid = :backup", ArchivedTask.class)
                .setParameter("backup", backupGuid)
                .getResultList();
    }

    public void save(ArchivedTask task) {
        em().persist(task);
    }

    /**
     * Deletes the records of tasks that were created before the given moment; returns how many.
     */
    public int deleteCreatedBefore(Timestamp moment) {
        return em().createQuery("delete from ArchivedTask t where t.creationTime < :moment")
                .setParameter("moment", moment)
                .executeUpdate();
    }
}
