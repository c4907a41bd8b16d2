/*
 * Five snapshot states with display names, plus a strict parser that accepts the constant
 * spellings.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum SnapshotStatus {
    QUEUED("Queued"),
    CREATING("Creating"),
    PRESENT("Present"),
    REMOVED("Removed"),
    FAILED("Failed");

    private final String name;

    /**
     * Matching is exact and case-sensitive, so "PRESENT" gives PRESENT but the display form
     * "Present" throws an IllegalArgumentException that names the input; a null argument makes the
     * switch throw a NullPointerException.
     */
    public static SnapshotStatus fromString(String type) {
        return switch (type) {
            case "QUEUED" -> QUEUED;
            case "CREATING" -> CREATING;
            case "PRESENT" -> PRESENT;
            case "REMOVED" -> REMOVED;
            case "FAILED" -> FAILED;
            default -> throw new IllegalArgumentException("Invalid snapshot status: " + type);
        };
    }

    public String getName() {
        return name;
    }

    SnapshotStatus(String name) {
        this.name = name;
    }
}
