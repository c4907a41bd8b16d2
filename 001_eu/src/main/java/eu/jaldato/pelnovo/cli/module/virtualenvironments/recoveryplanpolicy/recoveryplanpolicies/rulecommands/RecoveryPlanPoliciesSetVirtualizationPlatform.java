/*
 * Chooses the virtualization platform for a recovery plan rule from existing instances. Picocli
 * fills the platform mixin and the rule mixin, and run passes their GUIDs to
 * RecoveryPlanRuleService.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies.rulecommands;

import eu.jaldato.pelnovo.cli.mixincommands.RecoveryPlanRuleMixin;
import eu.jaldato.pelnovo.cli.mixincommands.VirtualizationPlatformMixin;
import eu.jaldato.pelnovo.core.cliservices.RecoveryPlanRuleService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "platform",
        description = "Select virtualization platform (HVM/HV) from existing instances")
public class RecoveryPlanPoliciesSetVirtualizationPlatform implements Runnable {
    @Mixin
    VirtualizationPlatformMixin virtualizationPlatformMixin;
    @Mixin
    RecoveryPlanRuleMixin recoveryPlanRuleMixin;

    @Override
    public void run() {
        // Unlike the other rule setters here, this call takes the platform GUID first and the rule
        // GUID second, so keep that order if the call changes.
        RecoveryPlanRuleService.setVirtualizationPlatform(virtualizationPlatformMixin.getGuid(), recoveryPlanRuleMixin.getGuid());
    }
}
