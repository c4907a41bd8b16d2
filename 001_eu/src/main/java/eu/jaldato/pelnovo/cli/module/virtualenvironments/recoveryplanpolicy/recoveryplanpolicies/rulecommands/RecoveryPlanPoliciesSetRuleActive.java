/*
 * Handles "active": the rule comes from the rule mixin and the YES or NO state from -a, and run
 * converts the state and sends both to setRuleActive.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies.rulecommands;

import eu.jaldato.pelnovo.cli.mixincommands.RecoveryPlanRuleMixin;
import eu.jaldato.pelnovo.core.cliservices.RecoveryPlanRuleService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "active", description = "Set rule activation state", sortOptions = false)
public class RecoveryPlanPoliciesSetRuleActive implements Runnable {

    @CommandLine.Mixin
    RecoveryPlanRuleMixin recoveryPlanRuleMixin;

    /**
     * Required, and picocli parses it into the enum, so a value that matches no constant is
     * rejected before run.
     */
    @CommandLine.Option(names = {"-a", "--active"}, required = true, description = "YES or NO")
    BooleanEnum active;

    @Override
    public void run() {
        // BooleanEnum.getValue turns the enum into the form that setRuleActive takes.
        RecoveryPlanRuleService.setRuleActive(recoveryPlanRuleMixin.getGuid(), BooleanEnum.getValue(active));
    }
}
