/*
 * Turns a recovery plan policy on or off. The policy GUID comes from the policy mixin, and picocli
 * parses the required -a/--active text into a BooleanEnum constant. Run then converts that
 * constant and hands both values to RecoveryPlanPoliciesService.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies.sets;

import eu.jaldato.pelnovo.cli.mixincommands.RecoveryPlanPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.RecoveryPlanPoliciesService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "active",
        description = "Set policy's activation state",
        sortOptions = false)
public class RecoveryPlanPoliciesSetActive implements Runnable {
    @Mixin
    RecoveryPlanPolicyMixin recoveryPlanPolicyMixin;
    /**
     * Picocli maps the text to a BooleanEnum constant by name and rejects unknown values before
     * run is reached.
     */
    @Option(names = {"-a", "--active"},
            required = true,
            description = "YES or NO")
    BooleanEnum active;

    @Override
    public void run() {
        // BooleanEnum.getValue turns the parsed constant into the argument that setPolicyActive
        // takes.
        RecoveryPlanPoliciesService.setPolicyActive(recoveryPlanPolicyMixin.getGuid(), BooleanEnum.getValue(active));
    }
}
