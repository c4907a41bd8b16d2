/*
 * Immutable snapshot of one destination's id, role and transfer counts; construction rejects a
 * null id or role and any negative byte or file count, so zero is the lowest valid count.
 */
package eu.jaldato.pelnovo.datatransfer.observability.observation;

import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationId;
import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationRole;

import java.util.Objects;

public record DestinationObservation(
        DestinationId id,
        DestinationRole role,
        long transferredBytes,
        long transferredFiles
) {
    public DestinationObservation {
        Objects.requireNonNull(id, "id cannot be null");
        Objects.requireNonNull(role, "role cannot be null");
        if (transferredBytes < 0 || transferredFiles < 0) {
            throw new IllegalArgumentException("destination metrics cannot be negative");
        }
    }
}
