package eu.jaldato.pelnovo.datatransfer.destination.api;

import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.DestinationArtifacts;
import eu.jaldato.pelnovo.datatransfer.destination.api.session.DestinationSession;

import java.util.Objects;

/**
 * One destination of a transfer plan: its id and role, the session opened around a transfer
 * session, and the artifacts it writes.
 */
public record Destination(DestinationId id,
                          DestinationRole role,
                          DestinationSession session,
                          DestinationArtifacts artifacts) {

    public Destination {
        Objects.requireNonNull(id, "id cannot be null");
        Objects.requireNonNull(role, "role cannot be null");
        Objects.requireNonNull(session, "session cannot be null");
        Objects.requireNonNull(artifacts, "artifacts cannot be null");
    }
}
