/*
 * Wraps another probe so that no exception or error thrown while it handles an observation escapes
 * to the code that reported it. Each of the nine callbacks passes its observation unchanged to the
 * delegate inside safely. Every call is contained on its own, so a failure in one callback does
 * not stop later callbacks from reaching the delegate. The wrapper holds no state besides the
 * delegate.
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

import java.util.Objects;

public final class SafeTransferProbe implements TransferProbe {
    /**
     * Set once in the constructor and never null; every callback forwards to it.
     */
    private final TransferProbe delegate;

    private SafeTransferProbe(TransferProbe delegate) {
        // A null delegate is rejected here with a NullPointerException, so of(null) fails at
        // construction rather than on the first callback.
        this.delegate = Objects.requireNonNull(delegate, "delegate cannot be null");
    }

    public static TransferProbe of(TransferProbe delegate) {
        // An argument that is already a SafeTransferProbe is returned as is, so wrapping twice,
        // for example of(of(p)), still leaves a single layer around p.
        return delegate instanceof SafeTransferProbe ? delegate : new SafeTransferProbe(delegate);
    }

    @Override
    public void sessionStarted(SessionStarted observation) {
        safely(() -> delegate.sessionStarted(observation));
    }

    @Override
    public void transferStarted(TransferStarted observation) {
        safely(() -> delegate.transferStarted(observation));
    }

    @Override
    public void blockSourceMeasured(BlockSourceMeasured observation) {
        safely(() -> delegate.blockSourceMeasured(observation));
    }

    @Override
    public void blockTransferShortCircuited(BlockTransferShortCircuited observation) {
        safely(() -> delegate.blockTransferShortCircuited(observation));
    }

    @Override
    public void destinationTransferCompleted(DestinationTransferCompleted observation) {
        safely(() -> delegate.destinationTransferCompleted(observation));
    }

    @Override
    public void destinationArtifactLocationResolutionFailed(DestinationArtifactLocationResolutionFailed observation) {
        safely(() -> delegate.destinationArtifactLocationResolutionFailed(observation));
    }

    @Override
    public void transferCompleted(TransferCompleted observation) {
        safely(() -> delegate.transferCompleted(observation));
    }

    @Override
    public void transferFailed(TransferFailed observation) {
        safely(() -> delegate.transferFailed(observation));
    }

    @Override
    public void sessionCompleted(SessionCompleted observation) {
        safely(() -> delegate.sessionCompleted(observation));
    }

    /**
     * Catches Throwable rather than just Exception, so both runtime exceptions and Errors from the
     * delegate end here and the callback simply returns.
     */
    private static void safely(Runnable callback) {
        try {
            callback.run();
        } catch (Throwable ignored) {
            // Probe failures are deliberately swallowed so they never reach the caller.
        }
    }
}
