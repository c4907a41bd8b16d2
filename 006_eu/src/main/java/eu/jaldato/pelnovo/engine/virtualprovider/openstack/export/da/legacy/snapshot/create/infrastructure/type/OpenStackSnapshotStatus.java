/*
 * Lists the two snapshot states, CREATING and PRESENT, and maps their exact names back to
 * constants.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.type;

/** OpenStackSnapshotStatus is enum class that enlists possible statuses of snapshots */
public enum OpenStackSnapshotStatus {
    CREATING,
    PRESENT;

    /**
     * Matching is exact and case-sensitive; any other text throws IllegalStateException, and a
     * null argument throws NullPointerException from the String switch.
     */
    public static OpenStackSnapshotStatus fromString(String status) {
        switch (status) {
            case "CREATING":
                return CREATING;
            case "PRESENT":
                return PRESENT;
            default:
                throw new IllegalStateException("Unknown openstack snapshot status: " + status);
        }
    }
}
