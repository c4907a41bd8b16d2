/*
 * Names the two snapshot strategies, one snapshot per disk or one per generic volume group, and
 * parses them from text.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.type;

public enum OpenStackSnapshotStrategy {

    SNAPSHOT_PER_DISK,
    GENERIC_VOLUME_GROUP;

    /**
     * Only the exact constant names match; anything else throws IllegalArgumentException, and null
     * throws NullPointerException from the switch.
     */
    public static OpenStackSnapshotStrategy fromString(String type) {
        switch (type) {
            case "SNAPSHOT_PER_DISK" :
                return SNAPSHOT_PER_DISK;

            case "GENERIC_VOLUME_GROUP" :
                return GENERIC_VOLUME_GROUP;

            default:
                throw new IllegalArgumentException("Unknown snapshot strategy type: " + type);
        }
    }
}
