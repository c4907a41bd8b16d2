/*
 * Yields application backup policy rule names from the same getBackupPolicyRuleList(false, true)
 * query, with null names removed.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.backuppolicies;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.ApplicationBackupPolicyService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class ApplicationBackupPolicyRuleCandidatesByName implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Names are kept in service order and are not deduplicated, and the query runs again for
        // every iterator() call.
        return ApplicationBackupPolicyService.getBackupPolicyRuleList(false, true)
                .stream()
                .map(ICLIPrintableEntity::getName)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
