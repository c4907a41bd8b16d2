/*
 * Handles "create": picocli binds the single positional argument to name, and run passes it
 * unchanged to the policy service.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies;

import eu.jaldato.pelnovo.core.cliservices.RecoveryPlanPoliciesService;

import picocli.CommandLine;

@CommandLine.Command(name = "create", description = "Create a new policy @|fg(226) <NAME>|@", sortOptions = false)
public class RecoveryPlanPoliciesCreate implements Runnable {

    /**
     * A single-value positional field, so picocli expects exactly one value here.
     */
    @CommandLine.Parameters
    String name;

    @Override
    public void run() {
        RecoveryPlanPoliciesService.createRecoveryPlanPolicy(name);
    }
}
