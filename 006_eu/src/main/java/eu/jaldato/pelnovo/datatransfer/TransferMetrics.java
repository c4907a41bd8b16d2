/*
 * Names four transfer counters, split by destination role and by bytes versus files. The bytes and
 * files methods map a DestinationRole to its counter.
 */
package eu.jaldato.pelnovo.datatransfer;

import eu.jaldato.pelnovo.datatransfer.destination.DestinationRole;

public enum TransferMetrics {
    PRIMARY_TRANSFERRED_BYTES,
    SECONDARY_TRANSFERRED_BYTES,
    PRIMARY_TRANSFERRED_FILES,
    SECONDARY_TRANSFERRED_FILES;

    /**
     * The switch has no default, so adding a DestinationRole constant stops this from compiling
     * until a case is added.
     */
    public static TransferMetrics bytes(DestinationRole destinationRole) {
        return switch (destinationRole) {
            case PRIMARY -> PRIMARY_TRANSFERRED_BYTES;
            case SECONDARY -> SECONDARY_TRANSFERRED_BYTES;
        };
    }

    public static TransferMetrics files(DestinationRole destinationRole) {
        return switch (destinationRole) {
            case PRIMARY -> PRIMARY_TRANSFERRED_FILES;
            case SECONDARY -> SECONDARY_TRANSFERRED_FILES;
        };
    }
}
