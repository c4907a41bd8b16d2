package eu.jaldato.pelnovo.api.entity.policy;

import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.entity.protectedentity.Application;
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
 * Backup policy of applications.
 */
@Getter
@Setter
@Entity
public class AppBackupPolicy extends BackupPolicy {

    @OneToMany(mappedBy = "backupPolicy")
    Set<Application> applications = new HashSet<>();

    @Override
    public int getProtectedEntityCount() {
        return applications.size();
    }

    @Override
    public ProtectedEntityType getProtectedEntityType() {
        return ProtectedEntityType.APP;
    }

    @Override
    public List<? extends ProtectedEntity> getProtectedEntities() {
        return new ArrayList<>(applications);
    }
}
