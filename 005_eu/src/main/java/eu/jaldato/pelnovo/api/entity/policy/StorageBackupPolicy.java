package eu.jaldato.pelnovo.api.entity.policy;

import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;

import jakarta.persistence.Entity;
import jakarta.persistence.OneToMany;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

/**
 * Backup policy of storages.
 */
@Getter
@Setter
@Entity
public class StorageBackupPolicy extends BackupPolicy {

    @OneToMany(mappedBy = "backupPolicy")
    Set<ProtectedEntity> storages = new HashSet<>();

    @Override
    public int getProtectedEntityCount() {
        return storages.size();
    }

    @Override
    public ProtectedEntityType getProtectedEntityType() {
        return ProtectedEntityType.STORAGE;
    }

    @Override
    public List<? extends ProtectedEntity> getProtectedEntities() {
        return new ArrayList<>(storages);
    }
}
