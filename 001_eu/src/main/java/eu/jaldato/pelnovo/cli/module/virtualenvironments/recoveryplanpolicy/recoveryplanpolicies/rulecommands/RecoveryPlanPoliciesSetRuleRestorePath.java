/*
 * Sets the restore path of a recovery plan rule. The rule comes from the shared rule mixin and the
 * path from the -p/--path option, and run passes both to RecoveryPlanRuleService unchanged.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies.rulecommands;

import eu.jaldato.pelnovo.cli.mixincommands.RecoveryPlanRuleMixin;
import eu.jaldato.pelnovo.core.cliservices.RecoveryPlanRuleService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "path",
        description = "Set restore path in rule",
        sortOptions = false)
public class RecoveryPlanPoliciesSetRuleRestorePath implements Runnable {
    @Mixin
    RecoveryPlanRuleMixin recoveryPlanRuleMixin;
    /**
     * Because this option is required, picocli rejects the command before run when the path is
     * missing.
     */
    @Option(names = {"-p", "--path"},
            required = true,
            description = "")
    String path;

    @Override
    public void run() {
        RecoveryPlanRuleService.setRuleRestorePath(recoveryPlanRuleMixin.getGuid(), path);
    }
}
