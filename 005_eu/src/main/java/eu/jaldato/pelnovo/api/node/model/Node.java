package eu.jaldato.pelnovo.api.node.model;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.enums.NodeState;
import eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig;

import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;

import lombok.Getter;
import lombok.Setter;

/**
 * A backup node registered with the server.
 */
@Getter
@Setter
@Entity
public class Node extends AbstractEntity {

    String name;

    @Enumerated(EnumType.STRING)
    NodeState state;

    @ManyToOne(fetch = FetchType.LAZY)
    NodeConfig nodeConfig;

    @Override
    public String getAuditEntityName() {
        return name;
    }
}
