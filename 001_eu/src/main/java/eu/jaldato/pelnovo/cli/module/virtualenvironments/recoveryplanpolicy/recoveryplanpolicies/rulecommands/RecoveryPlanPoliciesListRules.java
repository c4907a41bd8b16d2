/*
 * Handles the rule "list" command. The policy is chosen through the policy mixin, and its GUID is
 * handed to the rule service, which lists that policy's rules.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies.rulecommands;

import eu.jaldato.pelnovo.cli.mixincommands.RecoveryPlanPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.RecoveryPlanRuleService;

import picocli.CommandLine;

@CommandLine.Command(name = "list", description = "List rules for policy", sortOptions = false)
public class RecoveryPlanPoliciesListRules implements Runnable {

    @CommandLine.Mixin
    RecoveryPlanPolicyMixin recoveryPlanPolicyMixin;

    @Override
    public void run() {
        RecoveryPlanRuleService.listRules(recoveryPlanPolicyMixin.getGuid());
    }
}
