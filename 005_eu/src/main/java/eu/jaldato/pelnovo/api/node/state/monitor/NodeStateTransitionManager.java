package eu.jaldato.pelnovo.api.node.state.monitor;

import eu.jaldato.pelnovo.api.entity.enums.NodeState;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

/**
 * Which node state changes are allowed: a running node can be stopped (queued stop, stopping,
 * stopped) or lose contact (unknown); a stopped node can only start again; an unknown node may go
 * anywhere once it reports.
 */
class NodeStateTransitionManager {

    private static final Map<NodeState, Set<NodeState>> ALLOWED = new EnumMap<>(NodeState.class);

    static {
        ALLOWED.put(NodeState.UNKNOWN, EnumSet.allOf(NodeState.class));
        ALLOWED.put(NodeState.RUNNING, EnumSet.of(NodeState.QUEUED_STOP, NodeState.STOPPING, NodeState.STOPPED, NodeState.UNKNOWN));
        ALLOWED.put(NodeState.QUEUED_STOP, EnumSet.of(NodeState.STOPPING, NodeState.STOPPED, NodeState.RUNNING, NodeState.UNKNOWN));
        ALLOWED.put(NodeState.STOPPING, EnumSet.of(NodeState.STOPPED, NodeState.UNKNOWN));
        ALLOWED.put(NodeState.STOPPED, EnumSet.of(NodeState.RUNNING, NodeState.UNKNOWN));
    }

    Transition allowed(NodeState from) {
        return new Transition(from);
    }

    record Transition(NodeState from) {

        boolean to(NodeState target) {
            return ALLOWED.getOrDefault(from, Set.of()).contains(target);
        }
    }
}
