/*
 * Yields rule names from VMBackupPolicyService.listPolicyRules(false, true), the same query that
 * VmBackupPolicyRuleCandidates runs for GUIDs, with null names dropped.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.backuppolicies;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.VMBackupPolicyService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class VmBackupPolicyRuleCandidatesByName implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Nothing is cached and names are not deduplicated, and the list is rebuilt on each
        // iterator() call.
        return VMBackupPolicyService.listPolicyRules(false, true)
                .stream()
                .map(ICLIPrintableEntity::getName)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
