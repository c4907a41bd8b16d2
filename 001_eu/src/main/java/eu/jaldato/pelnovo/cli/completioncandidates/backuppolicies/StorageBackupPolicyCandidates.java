/*
 * Yields the GUIDs of storage backup policies from StorageBackupPolicyService.listPolicies(false,
 * true), leaving out null GUIDs.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.backuppolicies;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.StorageBackupPolicyService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class StorageBackupPolicyCandidates implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Unlike StorageBackupLocationsCandidates, this class keeps no static cache, so the
        // service is queried on every iterator() call.
        return StorageBackupPolicyService.listPolicies(false, true)
                .stream()
                .map(ICLIPrintableEntity::getGuid)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
