/*
 * Tracks a backup destination through initialization and verification, from not initialized to
 * verified. Each state has a readable label and can be looked up by its constant name.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum BackupDestinationState {

    NOT_INITIALIZED("Not initialized"),
    READY_FOR_INITIALIZATION("Ready for initialization"),
    REQUIRED_INITIALIZATION("Required initialization"),
    INITIALIZING("Initializing"),
    INITIALIZATION_FAILED("Initialization failed"),
    INITIALIZED("Initialized"),
    VERIFICATION_FAILED("Verification failed"),
    VERIFIED("Verified");

    private final String description;

    public String getName() {
        return name();
    }

    /**
     * Looks up by the constant name, not the label, and with exact case. "VERIFIED" returns
     * VERIFIED, while "Verified" or null finds nothing and throws IllegalArgumentException.
     */
    public static BackupDestinationState fromString(String typeName) {
        for (BackupDestinationState type : values()) {
            if (type.name().equals(typeName)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Cannot create enum from " + typeName);
    }

    public String getDescription() {
        return description;
    }

    BackupDestinationState(String description) {
        this.description = description;
    }
}
