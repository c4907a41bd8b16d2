/*
 * Opens a per-artifact scope from a transfer context, and the caller ends it with complete or
 * abort. The noOp lifecycle does no transfer work and only tracks each scope's state, completing
 * with an empty receipt.
 */
package eu.jaldato.pelnovo.datatransfer.destination;

import eu.jaldato.pelnovo.datatransfer.DestinationArtifactReceipt;

import java.util.Objects;

@FunctionalInterface
public interface ArtifactTransferLifecycle {

    ArtifactTransferScope open(ArtifactTransferContext context);

    static ArtifactTransferLifecycle noOp() {
        return context -> {
            // A null context fails here at open time, before any scope exists.
            Objects.requireNonNull(context, "artifact transfer context cannot be null");
            return new ArtifactTransferScope() {
                // Each opened scope has its own state; the synchronized methods guard its
                // transitions.
                private ArtifactTransferScopeState state = ArtifactTransferScopeState.OPEN;

                @Override
                public synchronized DestinationArtifactReceipt complete() {
                    // Completion is allowed once and only from OPEN; after a complete or an abort
                    // it throws, naming the state, for example ABORTED.
                    if (state != ArtifactTransferScopeState.OPEN) {
                        throw new IllegalStateException("artifact transfer scope is already " + state);
                    }
                    state = ArtifactTransferScopeState.COMPLETED;
                    return DestinationArtifactReceipt.empty();
                }

                @Override
                public synchronized void abort(Throwable failure) {
                    Objects.requireNonNull(failure, "artifact transfer failure cannot be null");
                    // Repeated aborts are ignored, but aborting a completed scope throws; a null
                    // failure is rejected before the state is checked.
                    if (state == ArtifactTransferScopeState.ABORTED) {
                        return;
                    }
                    if (state == ArtifactTransferScopeState.COMPLETED) {
                        throw new IllegalStateException("completed artifact transfer scope cannot be aborted");
                    }
                    state = ArtifactTransferScopeState.ABORTED;
                }
            };
        };
    }
}
