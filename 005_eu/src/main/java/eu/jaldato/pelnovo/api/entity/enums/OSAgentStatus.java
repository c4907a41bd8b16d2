package eu.jaldato.pelnovo.api.entity.enums;

/**
 * Connection state of an OS agent.
 */
public enum OSAgentStatus {
    WORKING, CONNECTED, DISCONNECTED, DECOMMISSIONED
}
