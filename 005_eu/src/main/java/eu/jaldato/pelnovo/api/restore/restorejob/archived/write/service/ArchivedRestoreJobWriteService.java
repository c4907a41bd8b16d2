package eu.jaldato.pelnovo.api.restore.restorejob.archived.write.service;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional;

import java.sql.Timestamp;
import java.time.Duration;

import lombok.extern.log4j.Log4j2;

/**
 * Writes the archived records of restore jobs.
 */
@Log4j2
@ApplicationScoped
public class ArchivedRestoreJobWriteService {

    /**
     * Kept a year, as the other archived records are.
     */
    static final Duration RETENTION = Duration.ofDays(365);

    @Inject
    EntityManager em;

    @Transactional
    public void deleteExpired() {
        int deleted = em.createQuery("delete from ArchivedRestoreJob j where coalesce(j.finishTime, j.creationTime) < :limit")
                .setParameter("limit", new Timestamp(System.currentTimeMillis() - RETENTION.toMillis()))
                .executeUpdate();
        if (deleted > 0) {
            log.info("Deleted {} archived restore jobs", deleted);
        }
    }
}
