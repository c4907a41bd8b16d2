package eu.jaldato.pelnovo.api.entity.backupdestination;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationType;
import eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project;

import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;

import java.util.HashSet;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

/**
 * A storage target for backups, reachable from the node configurations it lists.
 */
@Getter
@Setter
@Entity
public class BackupDestination extends AbstractEntity {

    String name;

    @Enumerated(EnumType.STRING)
    BackupDestinationType type;

    boolean synthetic;

    /**
     * Set when the destination must be initialized again before it is used.
     */
    boolean initRequired;

    @ManyToMany
    @JoinTable(name = "BACKUPDESTINATION_NODECONFIG",
            joinColumns = @JoinColumn(name = "BACKUPDESTINATION_GUID"),
            inverseJoinColumns = @JoinColumn(name = "NODECONFIG_GUID"))
    Set<NodeConfig> nodeConfigs = new HashSet<>();

    @ManyToMany(mappedBy = "backupDestinations")
    Set<Project> projects = new HashSet<>();

    public boolean containsNodeConfig(NodeConfig nodeConfig) {
        return nodeConfig != null && nodeConfigs.stream()
                .anyMatch(config -> config.getGuid().equals(nodeConfig.getGuid()));
    }

    @Override
    public String getAuditEntityName() {
        return name;
    }
}
