/*
 * Yields the GUIDs of the rules from VMBackupPolicyService.listPolicyRules(false, true), skipping
 * rules without a GUID.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.backuppolicies;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.VMBackupPolicyService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class VmBackupPolicyRuleCandidates implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Each iterator() call repeats the query, so the results match whatever the service
        // returns at that moment.
        return VMBackupPolicyService.listPolicyRules(false, true)
                .stream()
                .map(ICLIPrintableEntity::getGuid)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
