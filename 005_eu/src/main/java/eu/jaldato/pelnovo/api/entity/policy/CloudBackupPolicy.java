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
 * Backup policy of cloud entities: users, sites, groups and teams.
 */
@Getter
@Setter
@Entity
public class CloudBackupPolicy extends BackupPolicy {

    @OneToMany(mappedBy = "backupPolicy")
    Set<ProtectedEntity> entities = new HashSet<>();

    public Set<ProtectedEntity> getCloudUsers() {
        return ofType(ProtectedEntityType.CLOUD_USER);
    }

    public Set<ProtectedEntity> getCloudSites() {
        return ofType(ProtectedEntityType.CLOUD_SITE);
    }

    public Set<ProtectedEntity> getCloudGroups() {
        return ofType(ProtectedEntityType.CLOUD_GROUP);
    }

    public Set<ProtectedEntity> getCloudTeams() {
        return ofType(ProtectedEntityType.CLOUD_TEAMS);
    }

    private Set<ProtectedEntity> ofType(ProtectedEntityType type) {
        Set<ProtectedEntity> result = new HashSet<>();
        entities.stream().filter(entity -> entity.getType() == type).forEach(result::add);
        return result;
    }

    @Override
    public int getProtectedEntityCount() {
        return entities.size();
    }

    @Override
    public ProtectedEntityType getProtectedEntityType() {
        return ProtectedEntityType.CLOUD_USER;
    }

    @Override
    public List<? extends ProtectedEntity> getProtectedEntities() {
        return new ArrayList<>(entities);
    }
}
