/*
 * Announces a transfer of one source path, under its artifact filename, to the listed
 * destinations.
 */
package eu.jaldato.pelnovo.datatransfer.observability.observation;

import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationId;
import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationRole;

import java.nio.file.Path;
import java.util.Map;

public record TransferStarted(
        TransferObservationContext context,
        Path sourcePath,
        String artifactFilename,
        Map<DestinationId, DestinationObservation> destinations
) {
    public TransferStarted {
        destinations = Map.copyOf(destinations);
    }

    /**
     * Returns PRIMARY whenever a primary destination exists; with none, orElseThrow throws
     * NoSuchElementException.
     */
    public DestinationRole primaryDestinationRole() {
        return destinations.values().stream()
                .filter(d -> d.role() == DestinationRole.PRIMARY)
                .findFirst().orElseThrow().role();
    }

    /**
     * Unlike the primary lookup, this one is lenient: it returns null when no secondary
     * destination is present.
     */
    public DestinationRole secondaryDestinationRole() {
        return destinations.values().stream()
                .filter(d -> d.role() == DestinationRole.SECONDARY)
                .findFirst().map(DestinationObservation::role).orElse(null);
    }
}
