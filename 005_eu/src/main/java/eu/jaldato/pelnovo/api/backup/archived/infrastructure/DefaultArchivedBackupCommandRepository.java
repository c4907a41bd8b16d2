/*
 * Gives write-side access to archived backup rows. It reads GUIDs through jOOQ-built queries,
 * loads entities under a write lock mode and removes entities through the JPA EntityManager. When
 * the Lockem feature reports operational, findByGuids first asks JPA which of the requested GUIDs
 * belong to a LockemResource and leaves those out before loading. The EntityManager comes in
 * through the constructor while lockemFeature is injected into the field, so both must be set
 * before findByGuids runs.
 */
package eu.jaldato.pelnovo.api.backup.archived.infrastructure;

import static eu.jaldato.pelnovo.api.generated.db.Tables.ARCHIVEDBACKUP;
import static eu.jaldato.pelnovo.api.kernel.query.queryparameter.jooq.util.JooqQueryProvider.selectDistinctFrom;
import static org.jooq.impl.DSL.and;

import eu.jaldato.pelnovo.api.backup.archived.core.ArchivedBackupCommandRepository;
import eu.jaldato.pelnovo.api.entity.backup.archive.ArchivedBackup;
import eu.jaldato.pelnovo.api.kernel.query.queryparameter.jooq.util.JooqQueryProvider;
import eu.jaldato.pelnovo.api.securityscan.application.LockemFeature;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Default;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.persistence.LockModeType;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;

@Default
@ApplicationScoped
class DefaultArchivedBackupCommandRepository implements ArchivedBackupCommandRepository {

    private EntityManager entityManager;

    @Inject
    LockemFeature lockemFeature;

    @Inject
    public DefaultArchivedBackupCommandRepository(final EntityManager entityManager) {
        this.entityManager = entityManager;
    }

    /**
     * Leaves entityManager null, so delete, and findByGuids with the feature operational, need an
     * instance built by the injecting constructor.
     */
    public DefaultArchivedBackupCommandRepository() {
    }

    @Override
    public List<String> findCreatedBeforeWithoutBackupNoLock(Timestamp date) {
        // Returns the distinct GUIDs of rows whose snapshot time is at or before date and whose
        // backup GUID is null. Unlike findByGuids, this query asks for no lock mode.
        return JooqQueryProvider
            .selectDistinct(ARCHIVEDBACKUP.GUID)
            .from(ARCHIVEDBACKUP)
            .where(and(ARCHIVEDBACKUP.SNAPSHOTTIME.lessOrEqual(date), ARCHIVEDBACKUP.BACKUP_GUID.isNull()))
            .fetchInto(String.class);
    }

    @Override
    public List<ArchivedBackup> findByGuids(Collection<String> archivedBackupGuids) {
        Collection<String> guids = archivedBackupGuids;
        if (lockemFeature.operational()) {
            // Asks for the requested GUIDs that some LockemResource holder's archive points to, so
            // each GUID comes back at most once.
            var locked = entityManager.createQuery(
                            "select distinct r.holder.archive.guid from LockemResource r where r.holder.archive.guid in :ids",
                            String.class
                    ).setParameter("ids", archivedBackupGuids)
                    .getResultList();
            // skip archives that are held by a Lockem resource
            guids = archivedBackupGuids.stream().filter((g) -> !locked.contains(g)).toList();
        }
        // For example, a request for a, b and c where b is held leaves a and c; with the feature
        // off, all three are queried. The matching rows are fetched under LockModeType.WRITE.
        return selectDistinctFrom(ARCHIVEDBACKUP)
                .where(ARCHIVEDBACKUP.GUID.in(guids))
                .lockModeType(LockModeType.WRITE)
                .fetchInto(ArchivedBackup.class);
    }

    @Override
    public void delete(ArchivedBackup archivedBackup) {
        // JPA remove needs a managed entity, such as one returned by findByGuids in the same
        // persistence context.
        entityManager.remove(archivedBackup);
    }
}
