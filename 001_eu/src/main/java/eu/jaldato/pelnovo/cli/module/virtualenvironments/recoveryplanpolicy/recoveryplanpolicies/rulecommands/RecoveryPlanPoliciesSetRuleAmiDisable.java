/*
 * Handles "amiid disable": the rule is resolved through the rule mixin, and only its GUID is
 * passed to disableAmiId, so no AMI value is taken.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies.rulecommands;

import eu.jaldato.pelnovo.cli.mixincommands.RecoveryPlanRuleMixin;
import eu.jaldato.pelnovo.core.cliservices.RecoveryPlanRuleService;

import picocli.CommandLine;

@CommandLine.Command(name = "disable", description = "Disable specify AMI of restored virtual environment")
public class RecoveryPlanPoliciesSetRuleAmiDisable implements Runnable {

    @CommandLine.Mixin
    RecoveryPlanRuleMixin recoveryPlanRuleMixin;

    @Override
    public void run() {
        RecoveryPlanRuleService.disableAmiId(recoveryPlanRuleMixin.getGuid());
    }
}
