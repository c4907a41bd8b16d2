package eu.jaldato.pelnovo.api.backup.group;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional;

import lombok.extern.log4j.Log4j2;

/**
 * Changes the groups of backups made together.
 */
@Log4j2
@ApplicationScoped
public class BackupGroupCommandUseCase {

    @Inject
    EntityManager em;

    /**
     * Deletes the groups no backup belongs to any more.
     */
    @Transactional
    public void deleteOrphaned() {
        int deleted = em.createQuery("delete from backup_group g where not exists (select b from Backup b where b.backupGroup = g)")
                .executeUpdate();
        if (deleted > 0) {
            log.info("Deleted {} orphaned backup groups", deleted);
        }
    }
}
