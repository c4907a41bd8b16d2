/*
 * Pairs a destination id with the Clock used to read time. Neither value may be null.
 */
package eu.jaldato.pelnovo.datatransfer.api;

import java.time.Clock;
import java.util.Objects;

public record DestinationMetadata(String backupDestinationInternalId,
                                  Clock clock) {

    public DestinationMetadata {
        Objects.requireNonNull(backupDestinationInternalId, "backupDestinationInternalId cannot be null");
        Objects.requireNonNull(clock, "clock cannot be null");
    }
}
