/*
 * Parent "schedule" command with no behavior of its own: picocli sends the word after "schedule"
 * to the listed subcommand class. The update and set-active entries reuse the Microsoft 365
 * schedule commands.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.schedules;

import eu.jaldato.pelnovo.cli.module.schedule.Microsoft365ScheduleSetActive;
import eu.jaldato.pelnovo.cli.module.schedule.Microsoft365ScheduleUpdate;

import picocli.CommandLine;

@CommandLine.Command(name = "schedule", description = "Policy schedules", subcommands = {
        VMBackupPolicyScheduleList.class,
        VMBackupPolicyScheduleCreate.class,
        Microsoft365ScheduleUpdate.class,
        VmBackupPolicyScheduleDelete.class,
        VmBackupPolicyScheduleDetails.class,
        Microsoft365ScheduleSetActive.class,
        VMBackupPolicyScheduleAddToPolicy.class

})
public class VMBackupPolicyScheduleCommands {
}
