/*
 * Handles "dc": the rule mixin and the data center mixin each resolve one identity, and run sends
 * the two GUIDs to the rule service.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies.rulecommands;

import eu.jaldato.pelnovo.cli.mixincommands.DataCenterMixin;
import eu.jaldato.pelnovo.cli.mixincommands.RecoveryPlanRuleMixin;
import eu.jaldato.pelnovo.core.cliservices.RecoveryPlanRuleService;

import picocli.CommandLine;

@CommandLine.Command(name = "dc", description = "Set data center in rule", sortOptions = false)
public class RecoveryPlanPoliciesSetRuleDataCenterName implements Runnable {

    @CommandLine.Mixin
    RecoveryPlanRuleMixin recoveryPlanRuleMixin;

    @CommandLine.Mixin
    DataCenterMixin dataCenterMixin;

    @Override
    public void run() {
        // The data center mixin's GUID is the second argument of setRuleDataCenterName, after the
        // rule GUID.
        RecoveryPlanRuleService.setRuleDataCenterName(recoveryPlanRuleMixin.getGuid(), dataCenterMixin.getGuid());
    }
}
