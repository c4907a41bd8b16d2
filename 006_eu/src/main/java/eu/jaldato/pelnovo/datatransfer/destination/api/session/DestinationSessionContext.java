/*
 * Carries the identifier of a destination session; construction rejects an id that is null or
 * blank, such as a string of spaces only.
 */
package eu.jaldato.pelnovo.datatransfer.destination.api.session;

import java.util.Objects;

public record DestinationSessionContext(
        String sessionId
) {
    public DestinationSessionContext {
        Objects.requireNonNull(sessionId, "sessionId cannot be null");
        if (sessionId.isBlank()) {
            throw new IllegalArgumentException("sessionId cannot be blank");
        }
    }
}
