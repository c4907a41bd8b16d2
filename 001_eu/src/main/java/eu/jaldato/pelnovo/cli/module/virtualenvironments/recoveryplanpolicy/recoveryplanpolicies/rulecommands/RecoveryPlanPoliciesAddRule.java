package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies.rulecommands;

import eu.jaldato.pelnovo.cli.mixincommands.RecoveryPlanPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.RecoveryPlanPoliciesService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

@CommandLine.Command(name = "add", description = "Add rule to policy", sortOptions = false)
public class RecoveryPlanPoliciesAddRule implements Runnable {

    @CommandLine.Mixin
    RecoveryPlanPolicyMixin recoveryPlanPolicyMixin;

    @CommandLine.Option(names = {"-n", "--name"}, required = true, description = "New rule name", split = " ", arity = "1..*")
    List<String> name;

    @Override
    public void run() {
        RecoveryPlanPoliciesService.addRule(StringUtils.join(name, " "), recoveryPlanPolicyMixin.getGuid());
    }
}
