package eu.jaldato.pelnovo.api.node.state.monitor.dto;

import eu.jaldato.pelnovo.api.entity.enums.NodeState;
import eu.jaldato.pelnovo.core.time.DateTime;

import java.util.Set;

/**
 * A snapshot of what the monitor knows of a node.
 */
public record NodeStateDto(String guid, String name, String nodeConfig, NodeState state, DateTime lastSeen,
                           NodeSpace space, Set<String> accessibleBackupDestinations, Set<String> processedTasks) {

    public boolean running() {
        return state == NodeState.RUNNING;
    }
}
