/*
 * Groups the recovery commands under the name "recovery" so that picocli can route to the policies
 * command group and the schedule command group; the class itself holds no logic.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy;

import eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies.RecoveryPlanPoliciesCommands;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.schedules.RecoveryPolicyScheduleCommands;

import picocli.CommandLine;

@CommandLine.Command(name = "recovery", description = "Recovery plans",
        subcommands = {RecoveryPlanPoliciesCommands.class, RecoveryPolicyScheduleCommands.class})
public class RecoveryPlanPoliciesModule {
}
