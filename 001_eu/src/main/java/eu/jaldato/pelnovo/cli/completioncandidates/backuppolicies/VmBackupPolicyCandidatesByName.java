/*
 * Yields policy names from VMBackupPolicyService.listPolicies(false, true), the query that
 * VmBackupPolicyCandidates uses for GUIDs.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.backuppolicies;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.VMBackupPolicyService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class VmBackupPolicyCandidatesByName implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Null names are filtered out and duplicates are kept, and the query is re-run on each
        // iterator() call.
        return VMBackupPolicyService.listPolicies(false, true)
                .stream()
                .map(ICLIPrintableEntity::getName)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
