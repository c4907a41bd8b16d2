/*
 * Yields the GUIDs of application backup policies from
 * ApplicationBackupPolicyService.listAndPrint(false, true), with null GUIDs filtered out.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.backuppolicies;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.ApplicationBackupPolicyService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class ApplicationBackupPolicyCandidates implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // No cache is kept, so each iterator() call runs listAndPrint again and iterates a newly
        // collected list.
        return ApplicationBackupPolicyService.listAndPrint(false, true)
                .stream()
                .map(ICLIPrintableEntity::getGuid)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
