package eu.jaldato.pelnovo.api.entity.policy;

import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.entity.os.OSAgent;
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
 * Backup policy of machines with an OS agent.
 */
@Getter
@Setter
@Entity
public class OSBackupPolicy extends BackupPolicy {

    @OneToMany(mappedBy = "backupPolicy")
    Set<OSAgent> osAgents = new HashSet<>();

    @Override
    public int getProtectedEntityCount() {
        return osAgents.size();
    }

    @Override
    public ProtectedEntityType getProtectedEntityType() {
        return ProtectedEntityType.OS_AGENT;
    }

    @Override
    public List<? extends ProtectedEntity> getProtectedEntities() {
        return new ArrayList<>(osAgents);
    }
}
