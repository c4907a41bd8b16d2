/*
 * Declares the backup operations the OS code relies on: attaching warnings to a backup, listing a
 * protected entity's backups filtered by statuses and type, reading and updating a single backup,
 * and creating a backup file through a given provider.
 */
package eu.jaldato.pelnovo.engine.os.api.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.BackupStatus;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;

import java.util.List;

public interface BackupManager {
    void addWarnings(String backupGuid, List<String> warnings);

    List<Backup> listProtectedEntityBackups(String protectedEntityGuid, List<BackupStatus> backupStatuses, BackupType type);

    Backup getBackup(String guid);

    void updateBackup(Backup backup);

    BackupFile create(BackupFile backupFile, IBackupProvider backupProvider);
}
