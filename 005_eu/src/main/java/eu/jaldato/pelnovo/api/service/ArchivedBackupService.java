/*
 * Keeps archived copies of backups. It maps Backup objects into ArchivedBackup records and saves
 * them one at a time or in bulk, links archived tasks to the new archive, lists archives by query,
 * and deletes archives older than a year. update and updateByGuid take the metadata guard's lock
 * or reload for the backup guid before the DAO update runs. When the guard is enabled, a backup
 * with no archive counts as an error.
 */
package eu.jaldato.pelnovo.api.service;

import eu.jaldato.pelnovo.api.backup.archived.infrastructure.LegacyArchivedBackupRepository;
import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.backup.legacy.LegacyBackupService;
import eu.jaldato.pelnovo.api.backup.lifecycle.BackupMetadataGuard;
import eu.jaldato.pelnovo.api.dto.backup.ArchivedBackupQueryParameters;
import eu.jaldato.pelnovo.api.entity.ArchivedTask;
import eu.jaldato.pelnovo.api.entity.backup.archive.ArchivedBackup;
import eu.jaldato.pelnovo.api.kernel.registry.Registry;
import eu.jaldato.pelnovo.api.mappers.ArchivedBackupMapper;
import eu.jaldato.pelnovo.api.task.archived.repository.ArchivedTaskRepository;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.transaction.Transactional;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.extern.log4j.Log4j2;

@ApplicationScoped
@Log4j2
public class ArchivedBackupService {

    @Inject
    BackupMetadataGuard backupMetadataGuard;
    /**
     * This field is not injected. It is filled from the Registry when the object is built.
     */
    ArchivedTaskRepository archivedTaskRepository = Registry.repositories().archivedTask();
    @Inject
    LegacyArchivedBackupRepository archivedBackupDAO;
    @Inject
    ArchivedBackupMapper archivedBackupMapper;
    @Inject
    LegacyBackupService legacyBackupService;

    public List<ArchivedBackup> getListByQuery(ArchivedBackupQueryParameters queryParameters) {
        return archivedBackupDAO.getListByQuery(queryParameters);
    }

    public void createArchived(Backup backup) {
        // The archive is saved first, so the tasks below are pointed at the object the DAO
        // returns.
        ArchivedBackup archivedBackup = archivedBackupDAO.save(archivedBackupMapper.toArchivedBackup(backup));
        
        // Every archived task recorded for the backup's guid is re-pointed at the new archive.
        List<ArchivedTask> archivedTaskList = archivedTaskRepository.getByBackup(backup.getGuid());
        archivedTaskList.forEach(archivedTask -> archivedTask.setArchivedBackup(archivedBackup));
    }
    
    /**
     * Each backup goes through the single-backup overload in list order. This method has no
     * transaction annotation of its own.
     */
    public void createArchived(List<Backup> backupList) {
        backupList.forEach(this::createArchived);
    }

    @Transactional
    public List<ArchivedBackup> createArchivedAllNew(Collection<Backup> backupList) {
        // An empty input returns an immutable empty list without calling the DAO.
        if (backupList.isEmpty())
            return List.of();

        // Stream.toList gives an unmodifiable list of mapped archives, in input order.
        var archivedBackups = backupList.stream()
                .map(archivedBackupMapper::toArchivedBackup)
                .toList();

        return archivedBackupDAO.persistAllNew(archivedBackups);
    }

    @Transactional
    public void periodicallyCleanArchivedBackups() {
        // The cutoff is now minus 365 days. For example, 1,000,000,000,000 ms minus 31,536,000,000
        // ms gives 968,464,000,000 ms.
        archivedBackupDAO.deleteExpiredBefore(new Timestamp(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(365L)));
    }

    @Transactional
    public ArchivedBackup update(Backup backup) {
        // The guard's lock for this guid is taken before the archive row is changed.
        backupMetadataGuard.lockBackup(backup.getGuid());
        ArchivedBackup archivedBackup = archivedBackupDAO.update(backup);
        // A missing archive is an error only while the guard is enabled. Otherwise null is
        // returned to the caller.
        if (backupMetadataGuard.enabled()) {
            if (archivedBackup == null) {
                throw new IllegalStateException("Missing archive for backup " + backup.getGuid());
            }
        }
        if (archivedBackup != null) {
            // The task duration is copied onto the archive after the DAO update.
            archivedBackup.setTaskDurationTime(backup.getTaskDurationTime());
        }
        return archivedBackup;
    }

    @Transactional
    public void save(ArchivedBackup updatedArchive) {
        archivedBackupDAO.save(updatedArchive);
    }

    /** Reloads the backup metadata, then syncs it into the archived backup. */
    @Transactional
    public ArchivedBackup updateByGuid(String guid) {
        backupMetadataGuard.reloadBackup(guid);
        return update(legacyBackupService.getForArchivedUpdate(guid));
    }
    
}
