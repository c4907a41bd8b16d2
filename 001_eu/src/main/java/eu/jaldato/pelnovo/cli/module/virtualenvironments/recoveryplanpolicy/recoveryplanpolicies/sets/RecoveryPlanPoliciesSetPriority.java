/*
 * Sets the backup task priority of a recovery plan policy. The policy GUID comes from the policy
 * mixin, and PriorityConverter turns the -p/--priority text into a Priority. Run then sends that
 * object's getPriority value to RecoveryPlanPoliciesService.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies.sets;

import eu.jaldato.pelnovo.cli.converters.PriorityConverter;
import eu.jaldato.pelnovo.cli.mixincommands.RecoveryPlanPolicyMixin;
import eu.jaldato.pelnovo.cli.utils.Priority;
import eu.jaldato.pelnovo.core.cliservices.RecoveryPlanPoliciesService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "priority",
        description = "Set policy's backup task priority",
        sortOptions = false)
public class RecoveryPlanPoliciesSetPriority implements Runnable {
    @Mixin
    RecoveryPlanPolicyMixin recoveryPlanPolicyMixin;
    /**
     * When -p is omitted, picocli runs the default "50" through the same converter, so priority is
     * still set when run reads it.
     */
    @Option(names = {"-p", "--priority"},
            description = "Backup tasks priority for Virtual Environments in this policy",
            required = false,
            defaultValue = "50",
            converter = PriorityConverter.class)
    Priority priority;

    @Override
    public void run() {
        RecoveryPlanPoliciesService.setPriority(recoveryPlanPolicyMixin.getGuid(), priority.getPriority());
    }
}
