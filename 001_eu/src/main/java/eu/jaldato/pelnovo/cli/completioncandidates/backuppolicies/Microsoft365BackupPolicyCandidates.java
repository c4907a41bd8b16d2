/*
 * Yields the GUIDs of the policies returned by Microsoft365BackupPolicyService.listPolicies(false,
 * true), excluding null GUIDs.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.backuppolicies;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365BackupPolicyService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class Microsoft365BackupPolicyCandidates implements Iterable<String> {
    @Override
    public Iterator<String> iterator() {
        // Nothing is cached, so every iterator() call queries the service and iterates a freshly
        // collected list.
        return Microsoft365BackupPolicyService.listPolicies(false, true)
                .stream()
                .map(ICLIPrintableEntity::getGuid)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
