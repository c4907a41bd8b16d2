/*
 * Yields storage backup policy rule names from getPolicyRulesList(false, true), the same query
 * that StorageBackupPolicyRuleCandidates runs for GUIDs.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.backuppolicies;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.StorageBackupPolicyService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class StorageBackupPolicyRuleCandidatesByName implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Null names are dropped, duplicates are kept, and nothing is cached between calls, so
        // each call queries the service again.
        return StorageBackupPolicyService.getPolicyRulesList(false, true)
                .stream()
                .map(ICLIPrintableEntity::getName)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
