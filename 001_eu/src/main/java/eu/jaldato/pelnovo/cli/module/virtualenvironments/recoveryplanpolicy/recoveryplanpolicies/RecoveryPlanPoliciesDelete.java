/*
 * Handles "delete". The policy GUID comes from the shared policy mixin, and the service delete
 * runs only after the user confirms.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.RecoveryPlanPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.RecoveryPlanPoliciesService;

import picocli.CommandLine;

@CommandLine.Command(name = "delete", description = "Delete a policy", sortOptions = false)
public class RecoveryPlanPoliciesDelete implements Runnable {

    @CommandLine.Mixin
    RecoveryPlanPolicyMixin recoveryPlanPolicyMixin;

    @Override
    public void run() {
        // If confirmDeletion returns false, nothing further happens here and getGuid is not called
        // at all.
        if (DeletionConfirmation.confirmDeletion("recovery plan"))
            RecoveryPlanPoliciesService.deleteRecoveryPlanPolicy(recoveryPlanPolicyMixin.getGuid());
    }
}
