package eu.jaldato.pelnovo.api.backup.archived.infrastructure;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.dto.backup.ArchivedBackupQueryParameters;
import eu.jaldato.pelnovo.api.entity.backup.archive.ArchivedBackup;
import eu.jaldato.pelnovo.api.mappers.ArchivedBackupMapper;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads and writes the archived records of backups, in the caller's transaction.
 */
@ApplicationScoped
public class LegacyArchivedBackupRepository {

    @Inject
    EntityManager em;
    @Inject
    ArchivedBackupMapper mapper;

    public List<ArchivedBackup> getListByQuery(ArchivedBackupQueryParameters queryParameters) {
        return em.createQuery("select a from ArchivedBackup a where :entity is null or a.protectedEntityGuid = :entity", ArchivedBackup.class)
                .setParameter("entity", queryParameters.getProtectedEntityGuid())
                .getResultList();
    }

    public ArchivedBackup save(ArchivedBackup archivedBackup) {
        if (archivedBackup.getGuid() != null && em.find(ArchivedBackup.class, archivedBackup.getGuid()) != null) {
            return em.merge(archivedBackup);
        }
        em.persist(archivedBackup);
        return archivedBackup;
    }

    public List<ArchivedBackup> persistAllNew(Collection<ArchivedBackup> archivedBackups) {
        archivedBackups.forEach(em::persist);
        return List.copyOf(archivedBackups);
    }

    /**
     * Copies the backup into its archived record; null when the backup has none.
     */
    public ArchivedBackup update(Backup backup) {
        ArchivedBackup archived = backup.getArchivedBackup();
        if (archived == null) {
            archived = em.createQuery("select a from ArchivedBackup a where a.backupGuid = :backup", ArchivedBackup.class)
                    .setParameter("backup", backup.getGuid())
                    .setMaxResults(1)
                    .getResultStream().findFirst().orElse(null);
        }
        return archived == null ? null : mapper.update(backup, archived);
    }

    /**
     * Deletes the records of backups removed before the moment. A record that a backup or a
     * security scan still refers to is kept; archived tasks lose their reference.
     */
    public void deleteExpiredBefore(Timestamp moment) {
        List<ArchivedBackup> expired = em.createQuery("select a from ArchivedBackup a where a.removalTime < :moment "
                        + "and not exists (select b from Backup b where b.archivedBackup = a)", ArchivedBackup.class)
                .setParameter("moment", moment)
                .getResultList();
        if (expired.isEmpty()) {
            return;
        }
        Set<String> scanned = new HashSet<>();
        em.createNativeQuery("SELECT DISTINCT ARCHIVE_GUID FROM LOCKEM_SCAN WHERE ARCHIVE_GUID IN (:guids)")
                .setParameter("guids", expired.stream().map(ArchivedBackup::getGuid).toList())
                .getResultList().forEach(guid -> scanned.add(guid.toString()));
        List<ArchivedBackup> deletable = expired.stream().filter(archived -> !scanned.contains(archived.getGuid())).toList();
        if (deletable.isEmpty()) {
            return;
        }
        em.createQuery("update ArchivedTask t set t.archivedBackup = null where t.archivedBackup in :archives")
                .setParameter("archives", deletable)
                .executeUpdate();
        deletable.forEach(em::remove);
    }
}
