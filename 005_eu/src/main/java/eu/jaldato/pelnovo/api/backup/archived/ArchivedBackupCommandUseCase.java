package eu.jaldato.pelnovo.api.backup.archived;

import eu.jaldato.pelnovo.api.service.ArchivedBackupService;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

/**
 * Changes the archived records of backups.
 */
@ApplicationScoped
public class ArchivedBackupCommandUseCase {

    @Inject
    ArchivedBackupService archivedBackupService;

    /**
     * Deletes the records kept past their retention.
     */
    public void deleteExpired() {
        archivedBackupService.periodicallyCleanArchivedBackups();
    }
}
