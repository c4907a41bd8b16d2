/*
 * Deletes a cloud-backup schedule chosen by the schedule mixin's GUID, but only after
 * DeletionConfirmation.confirmDeletion returns true. A false answer ends run without calling the
 * service.
 */
package eu.jaldato.pelnovo.cli.module.m365.backuppolicy.schedule.commands;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365BackupScheduleMixin;
import eu.jaldato.pelnovo.core.cliservices.ScheduleService;
import eu.jaldato.pelnovo.core.enums.ScheduleType;

import picocli.CommandLine;

@CommandLine.Command(name = "delete",
        description ="Delete schedule", sortOptions = false)
public class Microsoft365ScheduleDelete implements Runnable {

    @CommandLine.Mixin
    Microsoft365BackupScheduleMixin microsoft365BackupScheduleMixin;

    @Override
    public void run() {
        if (DeletionConfirmation.confirmDeletion("microsoft 365 schedule")) {
            // The schedule type is passed with the GUID, fixed to CLOUD_BACKUP as in the other
            // schedule commands here.
            ScheduleService.deleteSchedule(microsoft365BackupScheduleMixin.getGuid(), ScheduleType.CLOUD_BACKUP);
        }
    }
}
