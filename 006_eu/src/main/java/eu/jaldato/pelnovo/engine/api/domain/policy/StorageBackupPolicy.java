/*
 * Policy for storage backups, assignable only to Storage entities, carrying counts, storage
 * references and two optional thresholds.
 */
package eu.jaldato.pelnovo.engine.api.domain.policy;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import lombok.Getter;
import lombok.Setter;

import java.util.HashSet;
import java.util.Set;

public class StorageBackupPolicy extends Policy<StorageBackupRule> {

    @Override
    public <P extends ProtectedEntity> boolean canBeAssignedToProtectedEntityOfClass(Class<P> clazz) {
        // Exact class match, so a subclass of Storage does not qualify.
        return clazz.equals(Storage.class);
    }

    /**
     * Stored as given and not derived from rules or storages, so nothing keeps the two counts in
     * step with those sets.
     */
    @Getter @Setter
    private int ruleCount;
    @Getter @Setter
    private int storageCount;
    @Getter @Setter
    private Set<NameAndGuid> storages = new HashSet<NameAndGuid>();
    /**
     * Boxed Double, so null is possible and means no value was set.
     */
    @Getter @Setter
    private Double failRemainingBackupTasksExportThreshold;
    @Getter @Setter
    private Double failRemainingBackupTasksStoreThreshold;
    /**
     * The Lombok getter produced for this field implements the abstract getRules.
     */
    @Getter @Setter
    private Set<StorageBackupRule> rules = new HashSet<>();

}
