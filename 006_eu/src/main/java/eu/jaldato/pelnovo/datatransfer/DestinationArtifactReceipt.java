/*
 * Records what a destination reported about a stored artifact: an optional location, start and end
 * times, and free-form string attributes.
 */
package eu.jaldato.pelnovo.datatransfer;

import java.time.Instant;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public record DestinationArtifactReceipt(Optional<String> providerLocation,
                                         Optional<Instant> startedAt,
                                         Optional<Instant> completedAt,
                                         Map<String, String> providerAttributes) {

    /**
     * Each Optional must itself be non-null, with absence shown as Optional.empty(). The attribute
     * map is copied with Map.copyOf, so later edits to the caller's map don't show here, and a
     * null key or value throws.
     */
    public DestinationArtifactReceipt {
        Objects.requireNonNull(providerLocation, "providerLocation cannot be null");
        Objects.requireNonNull(startedAt, "startedAt cannot be null");
        Objects.requireNonNull(completedAt, "completedAt cannot be null");
        providerAttributes = Map.copyOf(Objects.requireNonNull(providerAttributes, "providerAttributes cannot be null"));
    }

    public static DestinationArtifactReceipt empty() {
        return new DestinationArtifactReceipt(Optional.empty(),
                Optional.empty(),
                Optional.empty(),
                Map.of());
    }
}
