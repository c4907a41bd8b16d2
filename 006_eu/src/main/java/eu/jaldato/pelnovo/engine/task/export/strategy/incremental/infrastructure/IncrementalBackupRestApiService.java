/*
 * Implements the backup GUID operations by delegating each one directly to the BackupRepository
 * given at construction. It adds no validation, caching or translation, so null GUIDs and
 * repository failures reach the repository and the caller unchanged.
 */
package eu.jaldato.pelnovo.engine.task.export.strategy.incremental.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.repository.BackupRepository;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class IncrementalBackupRestApiService implements BackupRestApiService {

    private final BackupRepository backupRepository;

    @Override
    public Backup getBackup(String backupGuid) {
        return backupRepository.get(backupGuid);
    }

    @Override
    public void setBackupType(String backupGuid, BackupType type) {
        backupRepository.setBackupType(backupGuid, type);
    }

    @Override
    public void updateParentBackup(String backupGuid, String parentGuid) {
        backupRepository.setParentBackup(backupGuid, parentGuid);
    }

    @Override
    public void updateParentBackup(String backupGuid) {
        // Unlike the two-argument form, this passes only the child GUID, so how a parent is chosen
        // is left entirely to the repository's setParentBackupV2.
        backupRepository.setParentBackupV2(backupGuid);
    }

}
