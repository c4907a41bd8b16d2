/*
 * Object lock retention modes whose toString yields the stored description, which fromString
 * reverses.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum ObjectLockRetentionMode {
    GOVERNANCE("GOVERNANCE"),
    COMPLIANCE("COMPLIANCE");

    private final String description;

    ObjectLockRetentionMode(String description) {
        this.description = description;
    }

    /**
     * Exact, case-sensitive match on toString, so "GOVERNANCE" parses while "governance" or null
     * throws IllegalArgumentException.
     */
    public static ObjectLockRetentionMode fromString(String description) {
        for (ObjectLockRetentionMode type : ObjectLockRetentionMode.values()) {
            if (type.toString().equals(description))
                return type;
        }
        throw new IllegalArgumentException("Cannot create enum from " + description);
    }

    /**
     * The descriptions equal the constant names, so this agrees with name() for both constants.
     */
    @Override
    public String toString() {
        return description;
    }
}
