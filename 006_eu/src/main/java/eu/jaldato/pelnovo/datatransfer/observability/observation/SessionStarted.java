/*
 * Announces a session's start with its destination observations and the expected number of
 * exported bytes.
 */
package eu.jaldato.pelnovo.datatransfer.observability.observation;

import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationId;

import java.util.LinkedHashMap;
import java.util.Map;

public record SessionStarted(
        String sessionId,
        Map<DestinationId, DestinationObservation> destinations,
        long expectedNumberOfExportedBytes
) {
    public SessionStarted {
        // Detach from the caller-owned map.
        destinations = immutableIndex(destinations);
    }

    public int numberOfDestinations() {
        return destinations.size();
    }

    /**
     * Matches by enum constant name rather than by identity, so only a role named exactly
     * "SECONDARY" counts.
     */
    public boolean secondaryDestinationPresent() {
        return destinations.values().stream().anyMatch(d -> d.role().name().equals("SECONDARY"));
    }

    /**
     * Creates an immutable copy of the given destination index.
     */
    private static Map<DestinationId, DestinationObservation> immutableIndex(Map<DestinationId, DestinationObservation> source) {
        // Map.copyOf throws NullPointerException on a null map, key or value, which fails
        // construction.
        return Map.copyOf(new LinkedHashMap<>(source));
    }
}
