/*
 * Yields the GUIDs of storage backup policy rules from
 * StorageBackupPolicyService.getPolicyRulesList(false, true), skipping null GUIDs.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.backuppolicies;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.StorageBackupPolicyService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class StorageBackupPolicyRuleCandidates implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // The list is fetched again on each iterator() call, and the iterator walks a newly
        // collected list in the service's order.
        return StorageBackupPolicyService.getPolicyRulesList(false, true)
                .stream()
                .map(ICLIPrintableEntity::getGuid)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
