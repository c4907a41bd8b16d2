/*
 * Enforces a one-way session lifecycle around open and close callbacks: a session opens once from
 * NEW and closes once from OPEN. Both methods are synchronized, and the in-between OPENING and
 * CLOSING states refuse an open or close called from inside a callback.
 */
package eu.jaldato.pelnovo.datatransfer.destination.api.session;

import java.util.Objects;
import java.util.function.Consumer;

final class ManagedDestinationSession implements DestinationSession {
    private final Consumer<DestinationSessionContext> opener;
    private final Consumer<DestinationSessionOutcome> closer;
    private State state = State.NEW;

    ManagedDestinationSession(Consumer<DestinationSessionContext> opener,
                              Consumer<DestinationSessionOutcome> closer) {
        this.opener = opener;
        this.closer = closer;
    }

    @Override
    public synchronized void open(DestinationSessionContext context) {
        Objects.requireNonNull(context, "context cannot be null");
        requireState(State.NEW, "open");
        state = State.OPENING;
        try {
            opener.accept(context);
            state = State.OPEN;
        } catch (RuntimeException | Error failure) {
            // A failed open leads to OPEN_FAILED, from which close is refused, so the closer runs
            // only after a successful open.
            state = State.OPEN_FAILED;
            throw failure;
        }
    }

    @Override
    public synchronized void close(DestinationSessionOutcome ownOutcome) {
        Objects.requireNonNull(ownOutcome, "ownOutcome cannot be null");
        requireState(State.OPEN, "close");
        state = State.CLOSING;
        try {
            closer.accept(ownOutcome);
        } finally {
            // CLOSED is set even when the closer throws, so close never runs twice.
            state = State.CLOSED;
        }
    }

    private void requireState(State expected, String operation) {
        if (state != expected) {
            throw new IllegalStateException(operation + " is not allowed when session is " + state);
        }
    }

    private enum State {
        NEW,
        OPENING,
        OPEN,
        OPEN_FAILED,
        CLOSING,
        CLOSED
    }
}
