/*
 * Snapshot-management policy for storage that keeps two counts, a list of storage references, a
 * rule set and a backup retry count, and accepts only Storage.
 */
package eu.jaldato.pelnovo.core.domain.policy;

import eu.jaldato.pelnovo.core.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.core.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.mapper.policy.StorageSnapshotMgmtRule;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class StorageSnapshotMgmtPolicy extends SnapshotMgmtPolicy<StorageSnapshotMgmtRule> {

    private int storageCount;
    private int ruleCount;
    private List<NameAndGuid> storages = new ArrayList<>();
    /**
     * Lombok's getter on this field provides the getRules method that Policy declares abstract.
     */
    private Set<StorageSnapshotMgmtRule> rules = new HashSet<>();

    private int backupRetryCount;

    /**
     * Exact class match, so subclasses of Storage are refused.
     */
    @Override
    public <P extends ProtectedEntity> boolean canBeAssignedToProtectedEntityOfClass(Class<P> clazz) {
        return clazz.equals(Storage.class);
    }
}
