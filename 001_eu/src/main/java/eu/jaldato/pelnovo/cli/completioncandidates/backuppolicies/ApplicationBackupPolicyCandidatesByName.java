/*
 * Yields application backup policy names from the same listAndPrint(false, true) query as
 * ApplicationBackupPolicyCandidates, dropping null names.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.backuppolicies;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.ApplicationBackupPolicyService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class ApplicationBackupPolicyCandidatesByName implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Each iterator() call repeats the query, and duplicate names pass through because the
        // stream has no distinct step.
        return ApplicationBackupPolicyService.listAndPrint(false, true)
                .stream()
                .map(ICLIPrintableEntity::getName)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
