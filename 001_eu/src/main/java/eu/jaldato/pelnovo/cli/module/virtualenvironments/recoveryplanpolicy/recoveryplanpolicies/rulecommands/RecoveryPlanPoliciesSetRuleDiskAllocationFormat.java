/*
 * Handles "format": the rule comes from the rule mixin and the format from a required enum option,
 * and run passes the enum constant unchanged to setRuleAllocationFormat.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies.rulecommands;

import eu.jaldato.pelnovo.cli.mixincommands.RecoveryPlanRuleMixin;
import eu.jaldato.pelnovo.core.cliservices.RecoveryPlanRuleService;
import eu.jaldato.pelnovo.core.enums.DiskAllocationFormat;

import picocli.CommandLine;

@CommandLine.Command(name = "format", description = "Set disk allocation format in rule", sortOptions = false)
public class RecoveryPlanPoliciesSetRuleDiskAllocationFormat implements Runnable {

    @CommandLine.Mixin
    RecoveryPlanRuleMixin recoveryPlanRuleMixin;

    /**
     * The placeholder lists the DiskAllocationFormat constants in help, and picocli rejects other
     * values before run.
     */
    @CommandLine.Option(names = {"-f", "--format"}, required = true, description = "${COMPLETION-CANDIDATES}")
    DiskAllocationFormat format;

    @Override
    public void run() {
        RecoveryPlanRuleService.setRuleAllocationFormat(recoveryPlanRuleMixin.getGuid(), format);
    }
}
