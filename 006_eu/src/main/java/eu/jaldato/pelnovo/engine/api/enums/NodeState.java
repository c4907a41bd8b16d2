/*
 * Node lifecycle states (running, queued stop, stopping, stopped or unknown), each with a display
 * name.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum NodeState {
    RUNNING("Running"),
    QUEUED_STOP("Queued (stop)"),
    STOPPING("Stopping"),
    STOPPED("Stopped"),
    UNKNOWN("Unknown");

    private final String name;

    public String getName() {
        return name;
    }

    NodeState(String name) {
        this.name = name;
    }
}
