/*
 * Defines the "policies" command group. Picocli uses it only to dispatch to the create, delete,
 * details, list and update commands and to the nested set and rule groups.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies;

import eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies.rulecommands.RecoveryPlanPoliciesRuleCommands;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies.sets.RecoveryPlanPoliciesSetCommands;

import picocli.CommandLine;

/**
 * The class is not Runnable, so it has no behaviour of its own, and all work happens in the listed
 * subcommands.
 */
@CommandLine.Command(name = "policies", description = "Recovery plans",
        subcommands = {RecoveryPlanPoliciesCreate.class, RecoveryPlanPoliciesDelete.class, RecoveryPlanPoliciesDetails.class, RecoveryPlanPoliciesList.class,
                RecoveryPlanPoliciesUpdate.class, RecoveryPlanPoliciesSetCommands.class, RecoveryPlanPoliciesRuleCommands.class})
public class RecoveryPlanPoliciesCommands {
}
