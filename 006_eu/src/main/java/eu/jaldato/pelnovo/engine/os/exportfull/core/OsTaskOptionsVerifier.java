/*
 * Decides from a task's options whether the metadata database should be restored before a backup,
 * and whether a backup should be switched to a forced full one. The second check compares the rule
 * of the entity's last successful full backup, looked up through the backup controller, with the
 * rule of the current backup.
 */
package eu.jaldato.pelnovo.engine.os.exportfull.core;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSProtectedEntity;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.os.common.BackupControllerWrapper;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.OSTaskOptions;

import java.util.Objects;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class OsTaskOptionsVerifier {

    private final BackupControllerWrapper backupController;

    public static OsTaskOptionsVerifier of() {
        return of(BackupControllerWrapper.of());
    }

    public static OsTaskOptionsVerifier of(BackupControllerWrapper backupController) {
        return new OsTaskOptionsVerifier(backupController);
    }

    public boolean isRestorable(OSTaskOptions taskOptions) {
        // Returns false only when both force-full-backup and discard-metadata-database are
        // explicitly TRUE. Null options or a null flag count as restorable.
        return taskOptions == null || !Boolean.TRUE.equals(taskOptions.isForceFullBackup())
                || !Boolean.TRUE.equals(taskOptions.isDiscardMetadataDatabase());
    }

    public boolean shouldSwitchToForceFullBackup(OSTaskOptions osTaskOptions, OSProtectedEntity protectedEntity, Backup backup) {
        if (Objects.isNull(osTaskOptions) ||
                (!Objects.isNull(osTaskOptions.isForceFullBackup())
                        && osTaskOptions.isForceFullBackup().equals(Boolean.TRUE))
        ) {
            // A null options object, or one that already forces a full backup, leaves nothing to
            // switch.
            return false;
        }

        final NameAndGuid lastSuccessfulBackup = protectedEntity.getLastSuccessfulFullBackup();
        if (Objects.isNull(lastSuccessfulBackup)) {
            // With no earlier full backup there is no rule to compare against.
            return false;
        }

        final BackupRule previousBackupRule = backupController.get(lastSuccessfulBackup.getGuid()).getBackupRule();
        final BackupRule currentBackupRule = backup.getBackupRule();
        if (Objects.isNull(currentBackupRule)) {
            throw new IllegalArgumentException(String.format("Backup rule of current backup (%s) is not assigned", backup.getGuid()));
        }

        // A previous backup with no rule, or a different rule GUID, returns true. For example,
        // previous rule A and current rule B gives true, while A and A gives false.
        return Objects.isNull(previousBackupRule)
                || !previousBackupRule.getGuid().equals(currentBackupRule.getGuid());
    }
}
