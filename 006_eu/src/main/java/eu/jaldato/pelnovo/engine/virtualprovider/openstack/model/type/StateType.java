/*
 * Enumerates resource states, including pending create, update and delete phases, each with a
 * display description, and parses a state name into one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum StateType {
    ACTIVE("Active"),
    DOWN("Down"),
    BUILD("Build"),
    ERROR("Error"),
    PENDING_CREATE("Pending Create"),
    PENDING_UPDATE("Pending Update"),
    PENDING_DELETE("Pending Delete"),
    UNRECOGNIZED("Unrecognized");

    private final String description;

    /**
     * Strings must equal a constant name exactly: "PENDING_UPDATE" gives PENDING_UPDATE, while the
     * description "Pending Update" throws IllegalArgumentException. UNRECOGNIZED is returned only
     * for the literal "UNRECOGNIZED"; other unknown text throws instead.
     */
    public static StateType fromString(String stateType) {
        return switch (stateType) {
            case "ACTIVE" -> ACTIVE;
            case "DOWN" -> DOWN;
            case "BUILD" -> BUILD;
            case "ERROR" -> ERROR;
            case "PENDING_CREATE" -> PENDING_CREATE;
            case "PENDING_UPDATE" -> PENDING_UPDATE;
            case "PENDING_DELETE" -> PENDING_DELETE;
            case "UNRECOGNIZED" -> UNRECOGNIZED;
            default -> throw new IllegalArgumentException("Invalid state type: " + stateType);
        };
    }
}
