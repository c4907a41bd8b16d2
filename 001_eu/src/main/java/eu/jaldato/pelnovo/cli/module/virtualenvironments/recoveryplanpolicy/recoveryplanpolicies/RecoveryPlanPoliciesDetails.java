/*
 * Handles "details" by resolving the target policy through the shared policy mixin and passing its
 * GUID to showPolicyDetails, which performs the lookup and output.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies;

import eu.jaldato.pelnovo.cli.mixincommands.RecoveryPlanPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.RecoveryPlanPoliciesService;

import picocli.CommandLine;

@CommandLine.Command(name = "details", description = "Show policy details", sortOptions = false)
public class RecoveryPlanPoliciesDetails implements Runnable {

    @CommandLine.Mixin
    RecoveryPlanPolicyMixin recoveryPlanPolicyMixin;

    @Override
    public void run() {
        RecoveryPlanPoliciesService.showPolicyDetails(recoveryPlanPolicyMixin.getGuid());
    }
}
