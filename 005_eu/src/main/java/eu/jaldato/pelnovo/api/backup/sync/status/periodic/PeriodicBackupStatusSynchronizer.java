package eu.jaldato.pelnovo.api.backup.sync.status.periodic;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation;
import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationRole;
import eu.jaldato.pelnovo.api.entity.enums.BackupLocationStatus;
import eu.jaldato.pelnovo.api.entity.enums.BackupStatus;
import eu.jaldato.pelnovo.api.mappers.ArchivedBackupMapper;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional;

import java.util.List;
import java.util.Set;

import lombok.extern.log4j.Log4j2;

/**
 * Brings the status of finished backups in line with their locations: a backup whose every copy
 * was removed is SUCCESS_REMOVED, one that lost its primary copy but keeps another is
 * PARTIAL_SUCCESS. The archived record follows.
 */
@Log4j2
@ApplicationScoped
public class PeriodicBackupStatusSynchronizer {

    private static final Set<BackupStatus> STORED = Set.of(BackupStatus.SUCCESS, BackupStatus.PARTIAL_SUCCESS);

    @Inject
    EntityManager em;
    @Inject
    ArchivedBackupMapper archivedBackupMapper;

    @Transactional
    public void synchronize() {
        List<Backup> backups = em.createQuery("select distinct b from Backup b join fetch b.backupLocations where b.status in :stored", Backup.class)
                .setParameter("stored", STORED)
                .getResultList();
        int changed = 0;
        for (Backup backup : backups) {
            BackupStatus status = statusOf(backup.getBackupLocations(), backup.getStatus());
            if (status != backup.getStatus()) {
                backup.setStatus(status);
                if (backup.getArchivedBackup() != null) {
                    archivedBackupMapper.update(backup, backup.getArchivedBackup());
                }
                changed++;
            }
        }
        if (changed > 0) {
            log.info("Synchronized the status of {} backups", changed);
        }
    }

    static BackupStatus statusOf(List<BackupLocation> locations, BackupStatus current) {
        if (locations.stream().allMatch(location -> location.getStatus() == BackupLocationStatus.REMOVED)) {
            return BackupStatus.SUCCESS_REMOVED;
        }
        boolean primaryPresent = locations.stream().anyMatch(location -> location.getRoleType() == BackupDestinationRole.PRIMARY
                && location.getStatus() == BackupLocationStatus.PRESENT);
        boolean anyPresent = locations.stream().anyMatch(location -> location.getStatus() == BackupLocationStatus.PRESENT);
        if (!primaryPresent && anyPresent) {
            return BackupStatus.PARTIAL_SUCCESS;
        }
        return current;
    }
}
