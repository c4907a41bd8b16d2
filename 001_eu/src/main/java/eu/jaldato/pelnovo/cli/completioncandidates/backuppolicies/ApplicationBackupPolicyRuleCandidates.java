/*
 * Yields the GUIDs of application backup policy rules from getBackupPolicyRuleList(false, true),
 * skipping rules whose GUID is null.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.backuppolicies;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.ApplicationBackupPolicyService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class ApplicationBackupPolicyRuleCandidates implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // The rule list is fetched anew on each iterator() call and copied into a new list before
        // iterating.
        return ApplicationBackupPolicyService.getBackupPolicyRuleList(false, true)
                .stream()
                .map(ICLIPrintableEntity::getGuid)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
