/*
 * Yields storage backup policy names from the same listPolicies(false, true) query as
 * StorageBackupPolicyCandidates, with null names removed.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.backuppolicies;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.StorageBackupPolicyService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class StorageBackupPolicyCandidatesByName implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // The query repeats on each iterator() call, and duplicate names are not collapsed,
        // because the stream has no distinct step.
        return StorageBackupPolicyService.listPolicies(false, true)
                .stream()
                .map(ICLIPrintableEntity::getName)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
