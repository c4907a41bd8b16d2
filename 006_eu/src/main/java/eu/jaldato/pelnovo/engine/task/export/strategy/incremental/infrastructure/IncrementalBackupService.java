/*
 * Updates a backup's type and parent link through a BackupRestApiService, then re-reads the backup
 * so the caller gets the stored state. A backup whose export/import mode is
 * VM_IMAGE_PLUS_INCREMENTAL_DISKS counts as differential and must have a non-null parent. Other
 * modes link to the parent GUID directly.
 */
package eu.jaldato.pelnovo.engine.task.export.strategy.incremental.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import lombok.RequiredArgsConstructor;

import java.util.Objects;

@RequiredArgsConstructor
public class IncrementalBackupService implements BackupService {
    private final BackupRestApiService api;

    @Override
    public Backup updateBackup(Backup backup, Backup parentBackup, BackupType backupType) {
        if (backup == null) {
            throw new IllegalArgumentException("Backup is null");
        }
        // The type is written before any parent check, so when the differential parent check
        // throws, the new type has already been stored.
        api.setBackupType(backup.getGuid(), backupType);
        if (isDifferentialBackup(backup)) {
            updateDifferential(backup, parentBackup);
        } else {
            api.updateParentBackup(backup.getGuid(), parentBackup.getGuid());
        }
        // The returned object is fetched again by GUID, so it reflects repository state rather
        // than the passed-in instance.
        backup = api.getBackup(backup.getGuid());
        return  backup;
    }
    private void updateDifferential(Backup backup, Backup parentBackup) {
        if (parentBackup == null) {
            throw new IllegalArgumentException("Parent backup is null");
        }
        api.updateParentBackup(backup.getGuid(), parentBackup.getGuid());
    }

    private boolean isDifferentialBackup(Backup backup) {
        // Objects.equals keeps a null mode from throwing; a null mode counts as not differential.
        return Objects.equals(backup.getVmExportImportMode(), VmExportImportMode.VM_IMAGE_PLUS_INCREMENTAL_DISKS);
    }


    /**
     * Builds the production wiring: a repository-backed API over the backup repository taken from
     * the global Registry.
     */
    public static IncrementalBackupService of() {
        return new IncrementalBackupService(new IncrementalBackupRestApiService(Registry.repo().backup()));
    }

    public static IncrementalBackupService of(BackupRestApiService api) {
        return new IncrementalBackupService(api);
    }
}
