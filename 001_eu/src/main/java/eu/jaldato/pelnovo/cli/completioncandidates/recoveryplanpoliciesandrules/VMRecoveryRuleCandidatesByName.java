/*
 * Gathers the names of the rules held by every policy from the no-argument
 * RecoveryPlanPoliciesService.listPolicies(), flattening each policy's rule list and dropping null
 * names.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.recoveryplanpoliciesandrules;

import eu.jaldato.pelnovo.core.cliservices.RecoveryPlanPoliciesService;
import eu.jaldato.pelnovo.core.domain.Rule;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class VMRecoveryRuleCandidatesByName implements Iterable<String>{
    @Override
    public Iterator<String> iterator() {
        // Because the names go into a set, two rules with the same name in different policies
        // produce a single value, and the order of the values is unspecified.
        var ruleSet = RecoveryPlanPoliciesService.listPolicies().stream()
                .filter(policy -> !policy.getRules().isEmpty())
                .flatMap(policy -> policy.getRules().stream())
                .map(Rule::getName)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());

        return ruleSet.iterator();
    }
}
