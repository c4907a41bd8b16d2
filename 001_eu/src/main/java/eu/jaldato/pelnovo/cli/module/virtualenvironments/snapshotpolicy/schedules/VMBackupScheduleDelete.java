/*
 * Picocli subcommand that deletes a VM snapshot schedule, picked by the GUID from the shared
 * schedule mixin, but only after the user confirms the deletion.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.schedules;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.VMSnapshotScheduleMixin;
import eu.jaldato.pelnovo.core.cliservices.ScheduleService;
import eu.jaldato.pelnovo.core.enums.ScheduleType;

import picocli.CommandLine;

@CommandLine.Command(name = "delete",
        description = "Delete schedule",
        sortOptions = false
)
public class VMBackupScheduleDelete implements Runnable {
    @CommandLine.Mixin
    VMSnapshotScheduleMixin vmSnapshotScheduleMixin;

    @Override
    public void run() {

        // If the user declines, the service call is skipped and the command ends without deleting
        // anything.
        if (DeletionConfirmation.confirmDeletion("schedule")){
            ScheduleService.deleteSchedule(vmSnapshotScheduleMixin.getGuid(), ScheduleType.VM_SNAPSHOT);
        }

    }
}
