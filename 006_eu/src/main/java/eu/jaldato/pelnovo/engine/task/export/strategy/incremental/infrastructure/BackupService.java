/*
 * Applies a backup type and a parent link to a child backup, returning the backup as stored
 * afterwards.
 */
package eu.jaldato.pelnovo.engine.task.export.strategy.incremental.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;

public interface BackupService {
    Backup updateBackup(Backup childBackup, Backup parentBackup, BackupType backupType);
}
