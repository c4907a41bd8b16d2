/*
 * Tracks one destination's artifact through a transfer. open asks the destination for an artifact
 * in the fixed mode, write or transferNative push source data and count bytes, complete obtains a
 * receipt, and reject aborts the artifact and records the cause. Callers read failure and
 * confirmation through failed() and confirmed() to decide whether to keep feeding data. result()
 * turns that state into a success or failure report.
 */
package eu.jaldato.pelnovo.datatransfer.execution.transfer;

import eu.jaldato.pelnovo.datatransfer.DestinationArtifactReceipt;
import eu.jaldato.pelnovo.datatransfer.TransferArtifactLocation;
import eu.jaldato.pelnovo.datatransfer.destination.api.Destination;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.BlockAccessTransferAccess;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.ChangedBlockTransferAccess;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.DestinationArtifact;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.DestinationArtifactContext;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.DestinationTransferAccess;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.NativeCommandTransferAccess;
import eu.jaldato.pelnovo.datatransfer.mode.TransferMode;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;
import eu.jaldato.pelnovo.datatransfer.transfer.result.DestinationFailure;
import eu.jaldato.pelnovo.datatransfer.transfer.result.DestinationMetrics;
import eu.jaldato.pelnovo.datatransfer.transfer.result.DestinationTransferResult;

import java.nio.ByteBuffer;
import java.nio.file.Path;
import java.util.Objects;
import java.util.Optional;

/** Owns opening, source consumption, completion and abortion for one destination artifact. */
public final class DestinationTransfer {
    private final Destination destination;
    private final TransferMode mode;
    /**
     * Stays null when open throws, including when the destination returns null, so openedFor
     * reports false for a destination that could not be opened.
     */
    private DestinationArtifact artifact;
    /**
     * Bytes accepted so far; for plain block access it is also the offset of the next write in the
     * artifact.
     */
    private long transferredBytes;
    private DestinationArtifactReceipt receipt;
    /**
     * Set through fail; once set, write and reject return early.
     */
    private RuntimeException failure;
    private boolean confirmed;

    public DestinationTransfer(Destination destination, TransferMode mode) {
        this.destination = destination;
        this.mode = mode;
    }

    boolean isBlockAccess() {
        return mode.equals(TransferMode.BLOCK_ACCESS);
    }

    boolean confirmed() {
        return confirmed;
    }

    /**
     * True only when open succeeded and this transfer was created for the given mode.
     */
    public boolean openedFor(TransferMode selectedMode) {
        return artifact != null && mode == selectedMode;
    }

    void open(TransferRequest request, DestinationArtifactContext context) {
        artifact = Objects.requireNonNull(destination.artifacts().open(request, context, mode),
                "destination artifact cannot be null");
    }

    /**
     * Records the cause without aborting; used when open fails and there is no artifact to abort.
     */
    void fail(RuntimeException failure) {
        this.failure = Objects.requireNonNull(failure);
    }

    boolean failed() {
        return failure != null;
    }

    /**
     * Skipped once the transfer has failed. Any exception is routed to reject, so a failing
     * destination does not stop the caller from feeding the others.
     */
    void write(ByteBuffer source, long sourcePosition) {
        if (failed()) {
            return;
        }
        try {
            // The same buffer is handed to every destination, so each one works on its own
            // duplicate and cannot move the position or limit seen by the next.
            ByteBuffer buffer = source.duplicate();
            DestinationTransferAccess access = artifact.access();
            final int count;
            if (access instanceof ChangedBlockTransferAccess changedBlocks) {
                // Changed-block access places data at its source offset, while plain block access
                // appends at the running count: ranges starting at 0 and 8192, each 4096 bytes,
                // land at 0 and 8192 in the first case but at 0 and 4096 in the second.
                count = changedBlocks.applyChangedBlock(buffer, sourcePosition);
            } else if (access instanceof BlockAccessTransferAccess blocks) {
                count = blocks.write(buffer, transferredBytes);
            } else {
                throw new IllegalStateException("Destination access cannot receive block transfer data");
            }
            transferredBytes += count;
        } catch (RuntimeException writeFailure) {
            reject(writeFailure);
        }
    }

    void transferNative(Path sourcePath) {
        // Replaces the count with the total reported by the native transfer; an access of another
        // kind throws ClassCastException here, which the caller turns into a rejection.
        transferredBytes = ((NativeCommandTransferAccess) artifact.access()).transfer(sourcePath);
    }

    /**
     * A null receipt is handled like a completion error: the artifact is aborted and confirmed
     * stays false.
     */
    void complete() {
        try {
            receipt = Objects.requireNonNull(artifact.complete(), "destination artifact receipt cannot be null");
            confirmed = true;
        } catch (RuntimeException completionFailure) {
            reject(completionFailure);
        }
    }

    /**
     * A recorded failure short-circuits, so the artifact is aborted at most once. An abort error
     * is kept as suppressed on the rejection cause; the identity check avoids Throwable refusing
     * to suppress an exception into itself.
     */
    void reject(RuntimeException rejectionFailure) {
        if (failed()) {
            return;
        }
        try {
            artifact.abort(rejectionFailure);
        } catch (RuntimeException abortFailure) {
            if (rejectionFailure != abortFailure) {
                rejectionFailure.addSuppressed(abortFailure);
            }
        }
        fail(rejectionFailure);
    }

    /**
     * Confirmed transfers report one file and the byte count, plus a location only when the
     * receipt has a provider location. Otherwise the result is a failure with the recorded cause,
     * or a new IllegalStateException if none was recorded, zero files and the byte count floored
     * at zero.
     */
    DestinationTransferResult result(Path relativePath) {
        if (confirmed) {
            Optional<TransferArtifactLocation> location = receipt.providerLocation()
                    .map(provider -> new TransferArtifactLocation(relativePath, provider));
            return DestinationTransferResult.success(
                    destination.id(),
                    destination.role(),
                    new DestinationMetrics(transferredBytes, 1L),
                    location,
                    receipt);
        }
        RuntimeException cause = failure == null
                ? new IllegalStateException("destination did not produce a confirmed result")
                : failure;
        return DestinationTransferResult.failure(destination.id(), destination.role(),
                new DestinationMetrics(Math.max(transferredBytes, 0L), 0L),
                new DestinationFailure("NOT_IMPLEMENTED", cause));
    }
}
