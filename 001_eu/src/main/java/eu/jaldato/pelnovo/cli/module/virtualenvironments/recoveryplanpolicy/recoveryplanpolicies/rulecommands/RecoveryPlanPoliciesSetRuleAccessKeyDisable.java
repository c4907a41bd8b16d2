/*
 * Handles "accesskey disable": the rule is resolved through the rule mixin, and only its GUID goes
 * to disableAccessKey, so no key argument is needed to turn the key off.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies.rulecommands;

import eu.jaldato.pelnovo.cli.mixincommands.RecoveryPlanRuleMixin;
import eu.jaldato.pelnovo.core.cliservices.RecoveryPlanRuleService;

import picocli.CommandLine;

@CommandLine.Command(name = "disable", description = "Disable access key in rule")
public class RecoveryPlanPoliciesSetRuleAccessKeyDisable implements Runnable {

    @CommandLine.Mixin
    RecoveryPlanRuleMixin recoveryPlanRuleMixin;

    @Override
    public void run() {
        RecoveryPlanRuleService.disableAccessKey(recoveryPlanRuleMixin.getGuid());
    }
}
