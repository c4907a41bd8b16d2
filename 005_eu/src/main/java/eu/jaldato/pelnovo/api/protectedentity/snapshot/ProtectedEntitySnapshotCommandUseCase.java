package eu.jaldato.pelnovo.api.protectedentity.snapshot;

import eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional;

import java.sql.Timestamp;
import java.time.Duration;
import java.util.List;

import lombok.extern.log4j.Log4j2;

/**
 * Changes the records of protected entity snapshots.
 */
@Log4j2
@ApplicationScoped
public class ProtectedEntitySnapshotCommandUseCase {

    /**
     * How long the record of a removed snapshot is kept.
     */
    static final Duration REMOVED_RETENTION = Duration.ofDays(30);

    @Inject
    EntityManager em;

    /**
     * Deletes the records of snapshots removed longer ago than the retention; notifications about
     * them lose their reference.
     */
    @Transactional
    public void deleteRemovedExpired() {
        List<ProtectedEntitySnapshot> expired = em.createQuery("select s from ProtectedEntitySnapshot s "
                        + "where s.removed = true and s.removalTime < :limit", ProtectedEntitySnapshot.class)
                .setParameter("limit", new Timestamp(System.currentTimeMillis() - REMOVED_RETENTION.toMillis()))
                .getResultList();
        if (expired.isEmpty()) {
            return;
        }
        em.createQuery("update SystemNotification n set n.snapshot = null where n.snapshot in :snapshots")
                .setParameter("snapshots", expired)
                .executeUpdate();
        expired.forEach(em::remove);
        log.info("Deleted {} removed snapshots", expired.size());
    }
}
