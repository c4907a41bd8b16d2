/*
 * Yields the GUIDs of the policies from VMBackupPolicyService.listPolicies(false, true), leaving
 * out null GUIDs.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.backuppolicies;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.VMBackupPolicyService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class VmBackupPolicyCandidates implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // There is no cache, so every iterator() call queries the service again and iterates a
        // freshly collected list.
        return VMBackupPolicyService.listPolicies(false, true)
                .stream()
                .map(ICLIPrintableEntity::getGuid)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
