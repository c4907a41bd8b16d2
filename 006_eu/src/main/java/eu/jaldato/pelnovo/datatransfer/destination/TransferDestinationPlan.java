/*
 * Pairs a primary and a secondary Destination, and the constructor rejects a null for either or a
 * destination with the wrong role. A missing secondary is filled by
 * Destination.notSupported(SECONDARY), so secondary is never null. hasSecondaryDestination reads
 * that destination's supported() flag instead of testing for null. The static factories and the
 * nested Builder all end in the canonical constructor, so every route gets the same checks.
 */
package eu.jaldato.pelnovo.datatransfer.destination;

import java.util.Objects;

public record TransferDestinationPlan(Destination primary, Destination secondary) {

    public TransferDestinationPlan {
        Objects.requireNonNull(primary, "primary destination cannot be null");
        Objects.requireNonNull(secondary, "secondary destination cannot be null");
        requireRole(primary, DestinationRole.PRIMARY, "primary");
        requireRole(secondary, DestinationRole.SECONDARY, "secondary");
    }

    public boolean hasSecondaryDestination() {
        return secondary.supported();
    }

    public static TransferDestinationPlan ofPrimary(Destination primary) {
        // The filler destination still goes through requireRole, so it must report the SECONDARY
        // role.
        return new TransferDestinationPlan(primary, Destination.notSupported(DestinationRole.SECONDARY));
    }

    public static TransferDestinationPlan of(Destination primary, Destination secondary) {
        return new TransferDestinationPlan(primary, secondary);
    }

    public static Builder Builder(Destination Primary) {
        return new Builder(Primary);
    }

    /**
     * Example: a SECONDARY destination passed as primary throws "primary destination must have
     * SECONDARY role".
     */
    private static void requireRole(Destination destination, DestinationRole expectedRole, String planRole) {
        if (destination.role() != expectedRole) {
            throw new IllegalArgumentException(planRole + " destination must have " + expectedRole + " role");
        }
    }

    public static final class Builder {
        private final Destination primary;
        private Destination secondary;

        /**
         * Primary is not checked here; a null primary is rejected only when build() reaches the
         * record constructor.
         */
        private Builder(Destination primary) {
            this.primary = primary;
        }

        public Builder secondary(Destination destination) {
            this.secondary = destination;
            return this;
        }

        /**
         * If secondary was never set, or was set to null, build() falls back to ofPrimary.
         */
        public TransferDestinationPlan build() {
            return secondary != null
                    ? TransferDestinationPlan.of(primary, secondary)
                    : TransferDestinationPlan.ofPrimary(primary);
        }
    }

}
