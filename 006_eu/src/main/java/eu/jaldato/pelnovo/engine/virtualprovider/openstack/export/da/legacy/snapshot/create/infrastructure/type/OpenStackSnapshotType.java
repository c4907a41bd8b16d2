/*
 * Names the two snapshot kinds, a generic snapshot or a snapshot of an individual volume, and
 * parses them from text.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.type;

public enum OpenStackSnapshotType {

    GENERIC_SNAPSHOT,
    INDIVIDUAL_VOLUME_SNAPSHOT;

    /**
     * Only the exact constant names match; other strings throw IllegalArgumentException, and null
     * throws NullPointerException from the switch.
     */
    public static OpenStackSnapshotType fromString(String value) {
        switch (value) {
            case "GENERIC_SNAPSHOT":
                return GENERIC_SNAPSHOT;
            case "INDIVIDUAL_VOLUME_SNAPSHOT":
                return INDIVIDUAL_VOLUME_SNAPSHOT;
            default:
                throw new IllegalArgumentException("Unknown snapshot type: " + value);
        }
    }
}
