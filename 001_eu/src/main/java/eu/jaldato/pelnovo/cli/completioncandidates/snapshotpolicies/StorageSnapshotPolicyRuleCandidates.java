package eu.jaldato.pelnovo.cli.completioncandidates.snapshotpolicies;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.StorageSnapshotPolicyService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class StorageSnapshotPolicyRuleCandidates implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Listed anew on each iteration; entries without a value are left out.
        return StorageSnapshotPolicyService.getSnapshotPolicyRulesList(false, true)
                .stream()
                .map(ICLIPrintableEntity::getGuid)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
