/*
 * Declares the callbacks through which transfer code reports session, transfer, block and
 * destination events, each receiving one observation record. SafeTransferProbe can wrap any
 * implementation to contain its failures, and noOp supplies an implementation that ignores all
 * calls.
 */
package eu.jaldato.pelnovo.datatransfer.observability;

import eu.jaldato.pelnovo.datatransfer.observability.observation.BlockSourceMeasured;
import eu.jaldato.pelnovo.datatransfer.observability.observation.BlockTransferShortCircuited;
import eu.jaldato.pelnovo.datatransfer.observability.observation.DestinationArtifactLocationResolutionFailed;
import eu.jaldato.pelnovo.datatransfer.observability.observation.DestinationTransferCompleted;
import eu.jaldato.pelnovo.datatransfer.observability.observation.SessionCompleted;
import eu.jaldato.pelnovo.datatransfer.observability.observation.SessionStarted;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferCompleted;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferFailed;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferStarted;

public interface TransferProbe {

    void sessionStarted(SessionStarted observation);

    void transferStarted(TransferStarted observation);

    void blockSourceMeasured(BlockSourceMeasured observation);

    void blockTransferShortCircuited(BlockTransferShortCircuited observation);

    void destinationTransferCompleted(DestinationTransferCompleted observation);

    /**
     * This is the only callback with a default body, and that body does nothing, so
     * implementations may leave it out; NoOpTransferProbe relies on this.
     */
    default void destinationArtifactLocationResolutionFailed(
            DestinationArtifactLocationResolutionFailed observation
    ) {
    }

    void transferCompleted(TransferCompleted observation);

    void transferFailed(TransferFailed observation);

    void sessionCompleted(SessionCompleted observation);

    /**
     * Returns the same shared singleton on every call, so the results are identical by reference.
     */
    static TransferProbe noOp() {
        return NoOpTransferProbe.INSTANCE;
    }
}
