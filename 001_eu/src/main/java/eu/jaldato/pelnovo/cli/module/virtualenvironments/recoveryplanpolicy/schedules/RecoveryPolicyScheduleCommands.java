/*
 * Command group named "schedule" that lists seven schedule subcommands for VM recovery policies.
 * The class body is empty because picocli builds the command tree from the annotation alone. Two
 * of the registered classes come from the shared schedule module, not from this package.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.schedules;

import eu.jaldato.pelnovo.cli.module.schedule.Microsoft365ScheduleSetActive;
import eu.jaldato.pelnovo.cli.module.schedule.Microsoft365ScheduleUpdate;

import picocli.CommandLine.Command;

@Command(name = "schedule", description = "Policy schedules", subcommands = {RecoveryPolicyScheduleList.class,
        RecoveryPolicyScheduleCreate.class, Microsoft365ScheduleUpdate.class, RecoveryPolicyScheduleDelete.class,
        RecoveryPolicyScheduleDetails.class, Microsoft365ScheduleSetActive.class, RecoveryPolicyScheduleAddToPolicy.class})
public class RecoveryPolicyScheduleCommands {
}
