/*
 * Snapshot management policy that can be assigned only to Storage entities; it carries storage
 * references, its rule set and separately stored counts.
 */
package eu.jaldato.pelnovo.engine.api.domain.policy;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Getter
@Setter
public class StorageSnapshotMgmtPolicy extends SnapshotMgmtPolicy<StorageSnapshotMgmtRule> {
    /**
     * Both counts are plain fields kept apart from storages and rules; nothing here recomputes
     * them from the collection sizes.
     */
    private int storageCount;
    private int ruleCount;

    private List<NameAndGuid> storages = new ArrayList<>();
    private Set<StorageSnapshotMgmtRule> rules = new HashSet<>();

    @Override
    public <P extends ProtectedEntity> boolean canBeAssignedToProtectedEntityOfClass(Class<P> clazz) {
        // Compares the classes exactly, so a subclass of Storage is rejected.
        return clazz.equals(Storage.class);
    }
}
