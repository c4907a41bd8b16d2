/*
 * Records that a destination artifact location for one relative path could not be resolved,
 * together with the error text.
 */
package eu.jaldato.pelnovo.datatransfer.observability.observation;

import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationId;
import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationRole;

import java.nio.file.Path;
import java.util.Objects;

/**
 * Observation of a destination artifact location that could not be resolved.
 */
public record DestinationArtifactLocationResolutionFailed(
        TransferObservationContext context,
        DestinationId destinationId,
        DestinationRole role,
        Path relativePath,
        String errorMessage
) {
    /**
     * Rejects a null context, destination, role or path. errorMessage is left unchecked and may be
     * null, so readers of the record should allow for it.
     */
    public DestinationArtifactLocationResolutionFailed {
        Objects.requireNonNull(context, "context cannot be null");
        Objects.requireNonNull(destinationId, "destinationId cannot be null");
        Objects.requireNonNull(role, "role cannot be null");
        Objects.requireNonNull(relativePath, "relativePath cannot be null");
    }
}
