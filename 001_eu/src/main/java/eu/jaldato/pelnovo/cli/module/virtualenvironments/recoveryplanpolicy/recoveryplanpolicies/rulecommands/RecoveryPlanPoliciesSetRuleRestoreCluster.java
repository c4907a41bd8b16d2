/*
 * Sets which hypervisor cluster a recovery plan rule restores to. Picocli fills both mixins from
 * the command line, then run hands the rule GUID and the cluster GUID to RecoveryPlanRuleService.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies.rulecommands;

import eu.jaldato.pelnovo.cli.mixincommands.HypervisorClusterMixin;
import eu.jaldato.pelnovo.cli.mixincommands.RecoveryPlanRuleMixin;
import eu.jaldato.pelnovo.core.cliservices.RecoveryPlanRuleService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "cluster",
        description = "Set restore cluster id in rule",
        sortOptions = false)
public class RecoveryPlanPoliciesSetRuleRestoreCluster implements Runnable {
    @Mixin
    RecoveryPlanRuleMixin recoveryPlanRuleMixin;
    @Mixin
    HypervisorClusterMixin hypervisorClusterMixin;

    @Override
    public void run() {
        // Picocli calls run only after parsing, so both mixin values reflect the command line. The
        // rule GUID goes first and the cluster GUID second.
        RecoveryPlanRuleService.setRuleRestoreClusterId(recoveryPlanRuleMixin.getGuid(), hypervisorClusterMixin.getGuid());
    }
}
