/*
 * Handles "update": picocli fills the policy identity from the mixin and the mandatory new name,
 * and run forwards both to the service, GUID first and then name.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies;

import eu.jaldato.pelnovo.cli.mixincommands.RecoveryPlanPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.RecoveryPlanPoliciesService;

import picocli.CommandLine;

@CommandLine.Command(name = "update", description = "Update a policy", sortOptions = false)
public class RecoveryPlanPoliciesUpdate implements Runnable {

    @CommandLine.Mixin
    RecoveryPlanPolicyMixin recoveryPlanPolicyMixin;

    /**
     * Because this is required, picocli rejects the command before run if -n is missing, so name
     * is non-null inside run.
     */
    @CommandLine.Option(names = {"-n", "--name"}, required = true, description = "Policy new name")
    String name;

    @Override
    public void run() {
        RecoveryPlanPoliciesService.updateRecoveryPlanPolicy(recoveryPlanPolicyMixin.getGuid(), name);
    }
}
