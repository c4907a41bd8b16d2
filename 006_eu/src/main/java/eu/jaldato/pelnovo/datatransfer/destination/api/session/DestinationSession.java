/*
 * Lifecycle of a destination session: it is opened with a context and later closed with its own
 * outcome. The managed factory rejects null callbacks and builds an implementation that checks its
 * state.
 */
package eu.jaldato.pelnovo.datatransfer.destination.api.session;

import java.util.Objects;
import java.util.function.Consumer;

public interface DestinationSession {
    void open(DestinationSessionContext context);

    void close(DestinationSessionOutcome ownOutcome);

    static DestinationSession managed(Consumer<DestinationSessionContext> opener,
                                      Consumer<DestinationSessionOutcome> closer) {
        return new ManagedDestinationSession(
                Objects.requireNonNull(opener, "opener cannot be null"),
                Objects.requireNonNull(closer, "closer cannot be null")
        );
    }
}
