/*
 * Five tape manager states, among them a queued-stop state and UNKNOWN, each with a display name
 * returned by getName.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum TapeManagerState {
    RUNNING("Running"),
    QUEUED_STOP("Queued (stop)"),
    STOPPING("Stopping"),
    STOPPED("Stopped"),
    UNKNOWN("Unknown");

    private final String name;

    public String getName() {
        return name;
    }

    TapeManagerState(String name) {
        this.name = name;
    }
}
