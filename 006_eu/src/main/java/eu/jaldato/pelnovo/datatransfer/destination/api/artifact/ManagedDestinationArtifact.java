/*
 * Wraps an artifact's completion and abortion callbacks in a state machine, so each callback runs
 * at most once and only in a legal order. Both transitions are synchronized on the instance, so
 * concurrent calls run one after another. Complete is allowed once from OPEN. Abort is allowed
 * from OPEN or after a failed completion, never after a successful completion or an earlier abort.
 */
package eu.jaldato.pelnovo.datatransfer.destination.api.artifact;

import eu.jaldato.pelnovo.datatransfer.DestinationArtifactReceipt;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Supplier;

final class ManagedDestinationArtifact implements DestinationArtifact {
    private final DestinationTransferAccess access;
    private final Supplier<DestinationArtifactReceipt> completion;
    private final Consumer<Throwable> abortion;
    private State state = State.OPEN;

    ManagedDestinationArtifact(DestinationTransferAccess access,
                               Supplier<DestinationArtifactReceipt> completion,
                               Consumer<Throwable> abortion) {
        this.access = access;
        this.completion = completion;
        this.abortion = abortion;
    }

    @Override
    public DestinationTransferAccess access() {
        return access;
    }

    @Override
    public synchronized DestinationArtifactReceipt complete() {
        requireOpen("complete");
        // COMPLETING is set before the callback runs, so a complete or abort called from inside
        // the callback is refused.
        state = State.COMPLETING;
        try {
            DestinationArtifactReceipt receipt = Objects.requireNonNull(completion.get(), "completion receipt cannot be null");
            state = State.COMPLETED;
            return receipt;
        } catch (RuntimeException | Error failure) {
            // Any thrown failure, including the NPE for a null receipt, leads to
            // COMPLETION_FAILED; that state still permits abort but refuses another complete.
            state = State.COMPLETION_FAILED;
            throw failure;
        }
    }

    @Override
    public synchronized void abort(Throwable cause) {
        Objects.requireNonNull(cause, "cause cannot be null");
        if (state != State.OPEN && state != State.COMPLETION_FAILED) {
            throw new IllegalStateException("abort is not allowed when artifact is " + state);
        }
        state = State.ABORTING;
        try {
            abortion.accept(cause);
        } finally {
            // The state ends as ABORTED even if the callback throws, so abort can never run twice.
            state = State.ABORTED;
        }
    }

    private void requireOpen(String operation) {
        if (state != State.OPEN) {
            throw new IllegalStateException(operation + " is not allowed when artifact is " + state);
        }
    }

    private enum State {
        OPEN,
        COMPLETING,
        COMPLETED,
        COMPLETION_FAILED,
        ABORTING,
        ABORTED
    }
}
