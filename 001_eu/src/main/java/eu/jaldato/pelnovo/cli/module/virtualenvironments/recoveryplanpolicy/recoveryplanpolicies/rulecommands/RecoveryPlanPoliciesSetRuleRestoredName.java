/*
 * Sets the name a restored VM gets under a recovery plan rule. The required -n/--name text and the
 * rule GUID go straight to RecoveryPlanRuleService.setRuleRestoredPeName.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies.rulecommands;

import eu.jaldato.pelnovo.cli.mixincommands.RecoveryPlanRuleMixin;
import eu.jaldato.pelnovo.core.cliservices.RecoveryPlanRuleService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "vmname",
        description = "Set target VM name in rule",
        sortOptions = false)
public class RecoveryPlanPoliciesSetRuleRestoredName implements Runnable {
    @Mixin
    RecoveryPlanRuleMixin recoveryPlanRuleMixin;
    @Option(names = {"-n", "--name"},
            required = true,
            description = "")
    String name;

    @Override
    public void run() {
        // The name is forwarded as typed, with no trimming or check in this command.
        RecoveryPlanRuleService.setRuleRestoredPeName(recoveryPlanRuleMixin.getGuid(), name);
    }
}
