/*
 * Handles "hv": two mixins add their options to this command, one resolving the rule and one the
 * hypervisor, and run sends both GUIDs to the rule service.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies.rulecommands;

import eu.jaldato.pelnovo.cli.mixincommands.HypervisorMixin;
import eu.jaldato.pelnovo.cli.mixincommands.RecoveryPlanRuleMixin;
import eu.jaldato.pelnovo.core.cliservices.RecoveryPlanRuleService;

import picocli.CommandLine;

@CommandLine.Command(name = "hv", description = "Set hypervisor in rule", sortOptions = false)
public class RecoveryPlanPoliciesSetHypervisorInRule implements Runnable {

    @CommandLine.Mixin
    RecoveryPlanRuleMixin recoveryPlanRuleMixin;

    @CommandLine.Mixin
    HypervisorMixin hypervisorMixin;

    @Override
    public void run() {
        // Argument order matters: the rule GUID comes first and the hypervisor GUID second,
        // matching setRuleHv.
        RecoveryPlanRuleService.setRuleHv(recoveryPlanRuleMixin.getGuid(), hypervisorMixin.getGuid());
    }
}
