/*
 * Yields the GUIDs of the rules returned by
 * Microsoft365BackupPolicyService.getBackupPolicyRulesList(false, true), skipping null GUIDs.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.backuppolicies;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365BackupPolicyService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class Microsoft365BackupPolicyRuleCandidates implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Each iterator() call repeats the query and iterates a new list, so the results match
        // whatever the service returns at that moment.
        return Microsoft365BackupPolicyService.getBackupPolicyRulesList(false, true)
                .stream()
                .map(ICLIPrintableEntity::getGuid)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
