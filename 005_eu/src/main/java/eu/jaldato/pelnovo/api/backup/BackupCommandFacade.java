package eu.jaldato.pelnovo.api.backup;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.entity.enums.BackupLocationStatus;
import eu.jaldato.pelnovo.api.entity.enums.BackupStatus;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import java.util.List;
import java.util.Set;

import lombok.extern.log4j.Log4j2;

/**
 * Changes backups, in the caller's transaction.
 */
@Log4j2
@ApplicationScoped
public class BackupCommandFacade {

    private static final Set<BackupStatus> UNFINISHED = Set.of(BackupStatus.QUEUED, BackupStatus.INPROGRESS);

    @Inject
    EntityManager em;

    /**
     * Fails the unfinished backups that tasks of the workflows work on, with their locations still
     * in progress.
     */
    public void failByWorkflowGuids(List<String> workflowGuids, String reason) {
        List<Backup> backups = em.createQuery("select distinct t.backup from Task t where t.workflowExecution.guid in :workflows "
                        + "and t.backup.status in :unfinished", Backup.class)
                .setParameter("workflows", workflowGuids)
                .setParameter("unfinished", UNFINISHED)
                .getResultList();
        backups.forEach(backup -> {
            backup.setStatus(BackupStatus.FAILED);
            backup.getBackupLocations().stream()
                    .filter(location -> location.getStatus() == BackupLocationStatus.IN_PROGRESS)
                    .forEach(location -> location.setStatus(BackupLocationStatus.FAILED));
        });
        if (!backups.isEmpty()) {
            log.info("Failed {} backups of deleted workflows: {}", backups.size(), reason);
        }
    }
}
