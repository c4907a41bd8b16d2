/*
 * Lists the two OpenStack snapshot strategies and parses them from their exact constant names.
 */
package eu.jaldato.pelnovo.engine.api.domain;

public enum OpenstackSnapshotStrategy {
    SNAPSHOT_PER_DISK,
    GENERIC_VOLUME_GROUP;

    public static OpenstackSnapshotStrategy fromString(String strategy) {
        // Matching is case-sensitive, so "snapshot_per_disk" throws IllegalArgumentException, and
        // a null argument throws NullPointerException when the switch evaluates it.
        return switch (strategy) {
            case "SNAPSHOT_PER_DISK" -> SNAPSHOT_PER_DISK;
            case "GENERIC_VOLUME_GROUP" -> GENERIC_VOLUME_GROUP;
            default -> throw new IllegalArgumentException("Unknown snapshot strategy: " + strategy);
        };
    }
}
