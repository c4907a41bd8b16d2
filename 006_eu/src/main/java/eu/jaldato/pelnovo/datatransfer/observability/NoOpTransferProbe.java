/*
 * Supplies a probe that ignores every observation, available as the single enum constant that
 * TransferProbe.noOp returns. Each overridden callback has an empty body. The destination artifact
 * location callback is not overridden, so it falls back to the interface's empty default.
 */
package eu.jaldato.pelnovo.datatransfer.observability;

import eu.jaldato.pelnovo.datatransfer.observability.observation.BlockSourceMeasured;
import eu.jaldato.pelnovo.datatransfer.observability.observation.BlockTransferShortCircuited;
import eu.jaldato.pelnovo.datatransfer.observability.observation.DestinationTransferCompleted;
import eu.jaldato.pelnovo.datatransfer.observability.observation.SessionCompleted;
import eu.jaldato.pelnovo.datatransfer.observability.observation.SessionStarted;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferCompleted;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferFailed;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferStarted;

/**
 * As an enum, INSTANCE is the only instance, created once and shared by every caller, so no
 * allocation or state arises per use.
 */
enum NoOpTransferProbe implements TransferProbe {
    INSTANCE;

    @Override
    public void sessionStarted(SessionStarted observation) {
    }

    @Override
    public void transferStarted(TransferStarted observation) {
    }

    @Override
    public void blockSourceMeasured(BlockSourceMeasured observation) {
    }

    @Override
    public void blockTransferShortCircuited(BlockTransferShortCircuited observation) {
    }

    @Override
    public void destinationTransferCompleted(DestinationTransferCompleted observation) {
    }

    @Override
    public void transferCompleted(TransferCompleted observation) {
    }

    @Override
    public void transferFailed(TransferFailed observation) {
    }

    @Override
    public void sessionCompleted(SessionCompleted observation) {
    }
}
