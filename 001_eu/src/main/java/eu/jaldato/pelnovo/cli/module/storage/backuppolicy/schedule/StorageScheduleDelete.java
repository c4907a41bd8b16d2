/*
 * Deletes a storage backup schedule after asking for confirmation. The guid comes from
 * StorageBackupScheduleMixin and is sent to ScheduleService.deleteSchedule with
 * ScheduleType.STORAGE_BACKUP.
 */
package eu.jaldato.pelnovo.cli.module.storage.backuppolicy.schedule;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupScheduleMixin;
import eu.jaldato.pelnovo.core.cliservices.ScheduleService;
import eu.jaldato.pelnovo.core.enums.ScheduleType;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "delete", description = "Delete schedule", sortOptions = false)
public class StorageScheduleDelete implements Runnable {
    @Mixin
    StorageBackupScheduleMixin storageBackupScheduleMixin;

    @Override
    public void run() {
        // If confirmDeletion returns false, run ends without contacting ScheduleService, so
        // nothing is deleted.
        if (DeletionConfirmation.confirmDeletion("schedule")) {
            ScheduleService.deleteSchedule(storageBackupScheduleMixin.getGuid(), ScheduleType.STORAGE_BACKUP);
        }
    }
}
