/*
 * Parses state names into constants that carry a readable label; for example, PENDING_CREATE is
 * described as "Pending Create".
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type;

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
     * Parsing is strict, and only exact constant names match, so "Pending Create" or "active"
     * throws IllegalArgumentException. UNRECOGNIZED is returned only when the input is literally
     * "UNRECOGNIZED", so it is not a fallback for unknown text. Null throws NullPointerException.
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

    public String getDescription() {

        return description;

    }

    StateType(String description) {

        this.description = description;

    }

}
