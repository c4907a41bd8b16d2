package eu.jaldato.cloudserver.enums;

public enum AgentState {
    IDLE,
    CONNECTED,
    DISCONNECTED
}
