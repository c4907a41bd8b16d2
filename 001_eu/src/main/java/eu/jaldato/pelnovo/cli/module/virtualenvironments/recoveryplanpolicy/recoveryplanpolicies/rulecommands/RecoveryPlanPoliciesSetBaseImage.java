/*
 * Handles "image": picocli gathers the target through the policy mixin and the base image value
 * from -b, and run passes both to setRuleBaseImage, with the policy mixin's GUID first.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies.rulecommands;

import eu.jaldato.pelnovo.cli.mixincommands.RecoveryPlanPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.RecoveryPlanRuleService;

import picocli.CommandLine;

@CommandLine.Command(name = "image", description = "Set base image to rule ", sortOptions = false)
public class RecoveryPlanPoliciesSetBaseImage implements Runnable {

    @CommandLine.Mixin
    RecoveryPlanPolicyMixin recoveryPlanPolicyMixin;

    /**
     * Required, so parsing fails when -b is absent; the value is forwarded as typed, with no
     * format check in this class.
     */
    @CommandLine.Option(names = {"-b", "--base"}, required = true, description = "Base image UUID")
    String baseImage;

    @Override
    public void run() {
        RecoveryPlanRuleService.setRuleBaseImage(recoveryPlanPolicyMixin.getGuid(), baseImage);
    }
}
