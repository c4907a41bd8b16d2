package eu.jaldato.pelnovo.api.entity.enums;

/**
 * State of a backup node.
 */
public enum NodeState {
    RUNNING, INACTIVE
}
