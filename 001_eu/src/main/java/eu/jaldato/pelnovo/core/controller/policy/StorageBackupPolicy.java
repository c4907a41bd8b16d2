/*
 * Domain model of a storage backup policy: a Policy over StorageBackupRule with Lombok accessors,
 * two counters, linked storages and rules, and two optional thresholds. It can be assigned only to
 * storage entities.
 */
package eu.jaldato.pelnovo.core.controller.policy;

import eu.jaldato.pelnovo.core.domain.policy.Policy;
import eu.jaldato.pelnovo.core.domain.policy.StorageBackupRule;
import eu.jaldato.pelnovo.core.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.core.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import java.util.HashSet;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

public class StorageBackupPolicy extends Policy<StorageBackupRule> {

    /**
     * This is set on its own; nothing in this class ties ruleCount or storageCount to the size of
     * the sets below.
     */
    @Getter
    @Setter
    private int ruleCount;
    @Getter
    @Setter
    private int storageCount;
    @Getter
    @Setter
    private Set<NameAndGuid> storages = new HashSet<>();
    /**
     * It is a boxed Double, so unlike the int counters, which start at 0, it can be null.
     */
    @Getter
    @Setter
    private Double failRemainingBackupTasksExportThreshold;
    @Getter
    @Setter
    private Double failRemainingBackupTasksStoreThreshold;
    @Getter
    @Setter
    private Set<StorageBackupRule> rules = new HashSet<>();

    @Override
    public <P extends ProtectedEntity> boolean canBeAssignedToProtectedEntityOfClass(Class<P> clazz) {
        // This is an exact class match: Storage.class gives true, while a subclass of Storage
        // gives false.
        return clazz.equals(Storage.class);
    }
}
