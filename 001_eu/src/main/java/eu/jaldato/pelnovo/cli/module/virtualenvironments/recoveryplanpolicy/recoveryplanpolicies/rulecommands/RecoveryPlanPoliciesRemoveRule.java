/*
 * Handles "remove": picocli collects one or more rule GUIDs for the policy chosen by the mixin,
 * and run forwards them to the rule service unless the list is empty.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies.rulecommands;

import eu.jaldato.pelnovo.cli.mixincommands.RecoveryPlanPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.RecoveryPlanRuleService;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;

import java.util.List;

import picocli.CommandLine;

@CommandLine.Command(name = "remove", description = "Remove rules from policy", sortOptions = false)
public class RecoveryPlanPoliciesRemoveRule implements Runnable {

    @CommandLine.Mixin
    RecoveryPlanPolicyMixin recoveryPlanPolicyMixin;

    /**
     * With split on commas, "-r a,b" yields two entries, and repeating -r appends more; because it
     * is required, a missing -r fails at parse time.
     */
    @CommandLine.Option(names = {"-r", "--rule"}, required = true, description = "Rule GUIDs (no spaces)", split = ",")
    List<String> rules;

    @Override
    public void run() {
        // Guards against an absent or empty list by printing an error instead of calling the
        // service.
        if (rules == null || rules.isEmpty()) {
            ConsolePrinter.printError("No rules specified");
        } else {
            // Sends the list's toString form, so entries a and b arrive as "[a, b]", with brackets
            // and ", " separators.
            RecoveryPlanRuleService.removeRules(recoveryPlanPolicyMixin.getGuid(), rules.toString());
        }
    }
}
