/*
 * Node lifecycle states, each carrying a display label. Lombok's getName() returns that label,
 * while Enum.name() still returns the constant, such as QUEUED_STOP.
 */
package eu.jaldato.pelnovo.core.nodeconfig;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum NodeState {
    RUNNING( "Running" ),
    QUEUED_STOP( "Queued (stop)" ),
    STOPPING( "Stopping" ),
    STOPPED( "Stopped" ),
    UNKNOWN( "Unknown" );

    private final String name;

}
