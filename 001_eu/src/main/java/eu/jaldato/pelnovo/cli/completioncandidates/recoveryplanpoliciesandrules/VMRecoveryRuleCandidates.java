/*
 * Gathers the GUIDs of the rules held by every policy from the no-argument
 * RecoveryPlanPoliciesService.listPolicies(), flattening each policy's rule list into one stream.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.recoveryplanpoliciesandrules;

import eu.jaldato.pelnovo.core.cliservices.RecoveryPlanPoliciesService;
import eu.jaldato.pelnovo.core.domain.Rule;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class VMRecoveryRuleCandidates implements Iterable<String>{
    @Override
    public Iterator<String> iterator() {
        // Collecting into a set merges a GUID shared by several policies into one value; for two
        // policies both holding rule G, G is yielded once.
        var ruleSet = RecoveryPlanPoliciesService.listPolicies().stream()
                .filter(policy -> !policy.getRules().isEmpty())
                .flatMap(policy -> policy.getRules().stream())
                .map(Rule::getGuid)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());

        // The set's iteration order is unspecified, so the rule GUIDs do not follow policy or rule
        // order.
        return ruleSet.iterator();
    }
}
