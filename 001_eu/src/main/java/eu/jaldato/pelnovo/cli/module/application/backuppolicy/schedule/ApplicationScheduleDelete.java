/*
 * Picocli subcommand that deletes an application backup schedule, identified by the GUID from the
 * schedule mixin, passing the APP_BACKUP type to ScheduleService.deleteSchedule.
 */
package eu.jaldato.pelnovo.cli.module.application.backuppolicy.schedule;

import eu.jaldato.pelnovo.cli.mixincommands.ApplicationPolicyScheduleMixin;
import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.core.cliservices.ScheduleService;
import eu.jaldato.pelnovo.core.enums.ScheduleType;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "delete", description = "Delete schedule", sortOptions = false)
public class ApplicationScheduleDelete implements Runnable {

    @Mixin
    ApplicationPolicyScheduleMixin applicationPolicyScheduleMixin;


    @Override
    public void run() {
        // Deletion goes ahead only when confirmDeletion returns true; otherwise run returns
        // without calling the service.
        if(DeletionConfirmation.confirmDeletion("schedule")) {
            ScheduleService.deleteSchedule(
                    applicationPolicyScheduleMixin.getGuid(),
                    ScheduleType.APP_BACKUP
            );
        }
    }
}
