package eu.jaldato.pelnovo.api.node.model;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.enums.NodeState;
import eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig;

import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;

import java.sql.Timestamp;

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

    /**
     * The address the node reported at registration.
     */
    String nodeIp;

    @Enumerated(EnumType.STRING)
    NodeState state;

    @ManyToOne(fetch = FetchType.LAZY)
    NodeConfig nodeConfig;

    /**
     * Staging space of the node in bytes, as it last reported it.
     */
    Long totalSpace;

    Long usedSpace;

    /**
     * When the node last made itself heard.
     */
    Timestamp lastSeen;

    @Override
    public String getAuditEntityName() {
        return name;
    }
}
