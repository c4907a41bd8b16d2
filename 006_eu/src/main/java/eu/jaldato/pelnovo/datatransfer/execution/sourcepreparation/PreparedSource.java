/*
 * Pairs the transfer request that is actually executed with the cleanup actions that must run when
 * that execution ends. `close` delegates to `OwnedResources`, which runs the registered actions
 * once, in reverse order of registration. A failing action does not stop the remaining ones: the
 * first failure is thrown as an `IOException` and later ones are attached to it as suppressed.
 */
package eu.jaldato.pelnovo.datatransfer.execution.sourcepreparation;

import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Objects;

/**
 * Represents a source with resources tied to one transfer execution.
 */
public final class PreparedSource implements AutoCloseable {

    private final TransferRequest request;
    private final OwnedResources ownedResources;

    /**
     * Creates the prepared source.
     */
    PreparedSource(TransferRequest request, OwnedResources ownedResources) {
        this.request = Objects.requireNonNull(request, "request cannot be null");
        this.ownedResources = Objects.requireNonNull(ownedResources, "ownedResources cannot be null");
    }

    public TransferRequest request() {
        return request;
    }

    @Override
    public void close() throws IOException {
        ownedResources.close();
    }

    static final class OwnedResources implements AutoCloseable {

        /**
         * Used as a stack: `add` appends at the tail and `close` removes from the tail, so the
         * last action added is released first.
         */
        private final Deque<CleanupAction> resources = new ArrayDeque<>();
        private boolean closed;

        void add(CleanupAction resource) {
            resources.addLast(resource);
        }

        @Override
        public synchronized void close() throws IOException {
            if (closed) {
                return;
            }
            // Marked closed before releasing, so a repeat call returns even when the first call
            // threw.
            closed = true;
            IOException closeFailure = null;
            while (!resources.isEmpty()) {
                closeFailure = release(resources.removeLast(), closeFailure);
            }
            if (closeFailure != null) {
                throw closeFailure;
            }
        }

        private IOException release(CleanupAction resource, IOException previousFailure) {
            try {
                resource.release();
                return previousFailure;
            } catch (Exception failure) {
                // Failures that are not `IOException`s are wrapped. For example, if the first
                // action released throws `IllegalStateException` and the next throws an
                // `IOException`, the wrapper is thrown with that `IOException` suppressed inside
                // it.
                return accumulate(previousFailure, asIOException(failure));
            }
        }

        private IOException asIOException(Exception failure) {
            if (failure instanceof IOException ioFailure) {
                return ioFailure;
            }
            return new IOException("Cannot release prepared artifact resource", failure);
        }

        private IOException accumulate(IOException previousFailure, IOException failure) {
            if (previousFailure == null) {
                return failure;
            }
            // The identity check avoids `addSuppressed` rejecting self-suppression when the same
            // exception instance is thrown twice.
            if (previousFailure != failure) {
                previousFailure.addSuppressed(failure);
            }
            return previousFailure;
        }
    }

    @FunctionalInterface
    interface CleanupAction {

        /**
         * May throw any checked exception; `OwnedResources` converts it to an `IOException`.
         */
        void release() throws Exception;
    }
}
