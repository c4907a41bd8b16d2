/*
 * Yields rule names from Microsoft365BackupPolicyService.getBackupPolicyRulesList(false, true),
 * the query that Microsoft365BackupPolicyRuleCandidates runs for GUIDs.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.backuppolicies;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365BackupPolicyService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class Microsoft365BackupPolicyRuleCandidatesByName implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Null names are filtered out, duplicates remain, and nothing is cached between iterator()
        // calls.
        return Microsoft365BackupPolicyService.getBackupPolicyRulesList(false, true)
                .stream()
                .map(ICLIPrintableEntity::getName)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
