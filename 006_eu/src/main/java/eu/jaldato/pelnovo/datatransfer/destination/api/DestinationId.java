package eu.jaldato.pelnovo.datatransfer.destination.api;

import java.util.Objects;

/**
 * Identifies one destination of a transfer plan, for example a backup destination's GUID.
 */
public record DestinationId(String value) {

    public DestinationId {
        Objects.requireNonNull(value, "value cannot be null");
        if (value.isBlank()) {
            throw new IllegalArgumentException("value cannot be blank");
        }
    }

    @Override
    public String toString() {
        return value;
    }
}
