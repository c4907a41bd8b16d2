package eu.jaldato.pelnovo.api.entity.enums;

import java.util.Set;

/**
 * State of a backup node. A node is UNKNOWN until it reports; a stop is queued first and the node
 * stops when its work allows.
 */
public enum NodeState {
    RUNNING, QUEUED_STOP, STOPPING, STOPPED, UNKNOWN;

    private static final Set<NodeState> STOPPABLE = Set.of(RUNNING, UNKNOWN);

    /**
     * A node that is already stopping or stopped cannot be stopped again.
     */
    public boolean canBeStopped() {
        return STOPPABLE.contains(this);
    }
}
