/*
 * Yields the names of the policies from Microsoft365BackupPolicyService.listPolicies(false, true),
 * the same query that Microsoft365BackupPolicyCandidates uses for GUIDs.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.backuppolicies;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365BackupPolicyService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class Microsoft365BackupPolicyCandidatesByName implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Null names are dropped but duplicates are kept, and the list is fetched again on each
        // iterator() call.
        return Microsoft365BackupPolicyService.listPolicies(false, true)
                .stream()
                .map(ICLIPrintableEntity::getName)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
