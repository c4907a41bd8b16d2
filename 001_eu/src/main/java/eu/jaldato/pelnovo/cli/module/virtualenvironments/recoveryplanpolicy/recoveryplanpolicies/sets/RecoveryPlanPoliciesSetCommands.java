/*
 * Groups the policy setters under "set", so "set active" and "set priority" reach their commands.
 * It has no action of its own.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies.sets;

import picocli.CommandLine.Command;

@Command(name = "set",
        description = "Set commands",
        subcommands = {
                RecoveryPlanPoliciesSetActive.class,
                RecoveryPlanPoliciesSetPriority.class
        })
public class RecoveryPlanPoliciesSetCommands {
}
