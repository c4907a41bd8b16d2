/*
 * Yields the GUIDs of the recovery plan policies from
 * RecoveryPlanPoliciesService.listPolicies(false, true), fetched once per iterator() call, with
 * policies whose GUID is null left out of the values.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.recoveryplanpoliciesandrules;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.RecoveryPlanPoliciesService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class VMRecoveryPolicyCandidates implements Iterable<String> {
    @Override
    public Iterator<String> iterator() {
        return RecoveryPlanPoliciesService.listPolicies(false,true).stream()
                .map(ICLIPrintableEntity::getGuid)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }

}
