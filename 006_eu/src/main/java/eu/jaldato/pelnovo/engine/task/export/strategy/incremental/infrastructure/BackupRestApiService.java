/*
 * Abstracts backup record operations by GUID: fetching a backup, storing its type, and setting its
 * parent link, the last in two call forms.
 */
package eu.jaldato.pelnovo.engine.task.export.strategy.incremental.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;

public interface BackupRestApiService {

    Backup getBackup(String backupGuid);

    void setBackupType(String backupGuid, BackupType type);

    void updateParentBackup(String backupGuid, String parentGuid);

    void updateParentBackup(String backupGuid);
}
