/*
 * Persists a named node configuration as an entity whose audit records identify it by that name.
 */
package eu.jaldato.pelnovo.api.entity.nodeconfig;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;

import jakarta.persistence.Entity;

import lombok.Getter;
import lombok.Setter;

/**
 * Configuration shared by a group of nodes.
 */
@Getter
@Setter
@Entity
public class NodeConfig extends AbstractEntity {

    String name;

    @Override
    public String getAuditEntityName() {
        // Audit entries show the name as set, so an unset name yields null.
        return name;
    }
}
