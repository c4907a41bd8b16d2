package eu.jaldato.pelnovo.api.mappers;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.entity.backup.archive.ArchivedBackup;

import jakarta.enterprise.context.ApplicationScoped;

/**
 * Copies a backup into its lasting record.
 */
@ApplicationScoped
public class ArchivedBackupMapper {

    public ArchivedBackup toArchivedBackup(Backup backup) {
        return update(backup, new ArchivedBackup());
    }

    public ArchivedBackup update(Backup backup, ArchivedBackup archived) {
        archived.setBackupGuid(backup.getGuid());
        archived.setStatus(backup.getStatus());
        archived.setProtectedEntityType(backup.getProtectedEntityType());
        archived.setSnapshotTime(backup.getSnapshotTime());
        if (backup.getProtectedEntity() != null) {
            archived.setProtectedEntityGuid(backup.getProtectedEntity().getGuid());
            archived.setProtectedEntityName(backup.getProtectedEntity().getName());
        }
        return archived;
    }
}
