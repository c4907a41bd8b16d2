/*
 * Deletes a storage snapshot schedule, identified by the GUID from StorageSnapshotScheduleMixin,
 * once DeletionConfirmation approves.
 */
package eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.schedule;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.StorageSnapshotScheduleMixin;
import eu.jaldato.pelnovo.core.cliservices.ScheduleService;
import eu.jaldato.pelnovo.core.enums.ScheduleType;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "delete", description = "Delete schedule @|fg(226) <GUID>|@", sortOptions = false)
public class StorageScheduleDelete implements Runnable{

    @Mixin
    StorageSnapshotScheduleMixin storageSnapshotScheduleMixin;

    @Override
    public void run() {
        // When confirmDeletion returns false, nothing is deleted and run ends. The schedule type
        // passed is always STORAGE_SNAPSHOT.
        if(DeletionConfirmation.confirmDeletion("schedule")) {
            ScheduleService.deleteSchedule(storageSnapshotScheduleMixin.getGuid(), ScheduleType.STORAGE_SNAPSHOT);
        }
    }
}
