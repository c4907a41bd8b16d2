package eu.jaldato.pelnovo.api.node.state.monitor.dto;

import eu.jaldato.pelnovo.api.entity.enums.NodeState;

/**
 * A node asks to move to a new state.
 */
public record NodeStatusUpdateRequest(String guid, NodeState newState) {
}
