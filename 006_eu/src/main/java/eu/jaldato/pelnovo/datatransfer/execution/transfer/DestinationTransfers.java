/*
 * Drives the prepared destination transfers for one source: opens them, moves the source data,
 * completes them and gathers their results. Two opened block-access destinations share a single
 * pass over the source; otherwise each destination reads or copies the source on its own. Failures
 * are recorded per destination, so the remaining ones continue.
 */
package eu.jaldato.pelnovo.datatransfer.execution.transfer;

import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.DestinationArtifactContext;
import eu.jaldato.pelnovo.datatransfer.mode.TransferMode;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;
import eu.jaldato.pelnovo.datatransfer.source.BlockReadPlan;
import eu.jaldato.pelnovo.datatransfer.source.BlockReadRange;
import eu.jaldato.pelnovo.datatransfer.transfer.result.DestinationExecutionResult;

import java.nio.ByteBuffer;
import java.nio.file.Path;
import java.util.List;

/** Executes all opened artifact transfers for one source selection. */
public class DestinationTransfers {

    private final List<DestinationTransfer> transfers;

    public DestinationTransfers(List<DestinationTransfer> transfers) {
        this.transfers = transfers;
    }

    /**
     * An open failure is recorded on that transfer only, so later destinations are still opened
     * and the failed one is skipped during execution.
     */
    void open(TransferRequest request, DestinationArtifactContext context) {
        for (DestinationTransfer transfer : transfers) {
            try {
                transfer.open(request, context);
            } catch (RuntimeException failure) {
                transfer.fail(failure);
            }
        }
    }

    void execute(TransferRequest request, long sourceSizeBytes) {
        // Any other combination, including a pair where one open failed, falls back to
        // per-destination transfers.
        if (hasExactlyTwoBlockAccessTransfers()) {
            transferSharedBlock(request, sourceSizeBytes);
        } else {
            transfers.forEach(transfer -> transferSingle(request, sourceSizeBytes, transfer));
        }
    }

    DestinationExecutionResult getResults(String transferId, Path relativePath) {
        return DestinationExecutionResult.of(transferId,
                transfers.stream().map(transfer -> transfer.result(relativePath)).toList());
    }

    /**
     * complete() catches its own errors, so this catch mainly handles read-side failures such as a
     * bad read count, rejecting every transfer not yet failed with that shared cause. The read
     * plan is completed once if at least one destination confirmed.
     */
    private void transferSharedBlock(TransferRequest request, long sourceSize) {
        try {
            Runnable sourceCompletion = executeBlock(request, sourceSize, transfers);
            transfers.stream().filter(transfer -> !transfer.failed())
                .forEach(DestinationTransfer::complete);
            if (transfers.stream().anyMatch(DestinationTransfer::confirmed)) {
                sourceCompletion.run();
            }
        } catch (RuntimeException failure) {
            transfers.stream().filter(transfer -> !transfer.failed())
                .forEach(transfer -> transfer.reject(failure));
        }
    }

    /**
     * The read plan's completion runs only after this destination confirmed; native transfers have
     * no read plan to complete.
     */
    private void transferSingle(TransferRequest request, long sourceSize, DestinationTransfer transfer) {
        if (transfer.failed()) {
            return;
        }
        try {
            Runnable sourceCompletion = null;
            if (transfer.isBlockAccess()) {
                sourceCompletion = executeBlock(request, sourceSize, List.of(transfer));
            } else {
                transfer.transferNative(request.source().sourcePath());
            }
            transfer.complete();
            if (sourceCompletion != null && transfer.confirmed()) {
                sourceCompletion.run();
            }
        } catch (RuntimeException failure) {
            transfer.reject(failure);
        }
    }

    /**
     * Returns the read plan's completion instead of running it, so the caller decides after
     * completing destinations. A zero-byte source gets one empty write at position 0 so
     * destinations still receive a write call.
     */
    private Runnable executeBlock(TransferRequest request, long sourceSize,
            List<DestinationTransfer> transfers) {
        BlockReadPlan readPlan = request.source().blockAccessReader().readPlan(sourceSize);
        if (sourceSize == 0L) {
            writeRange(ByteBuffer.allocate(0), 0L, transfers);
        } else {
            for (BlockReadRange range : readPlan.ranges()) {
                transferRange(request, range, transfers);
                // allTransfersFailed checks every transfer held here, not just the list passed in,
                // so in per-destination mode it stops early only when all destinations have
                // failed.
                if (allTransfersFailed()) {
                    break;
                }
            }
        }
        return readPlan::complete;
    }

    private void transferRange(TransferRequest request, BlockReadRange range,
            List<DestinationTransfer> transfers) {
        // Reads may return fewer bytes than asked; the loop continues from the next position with
        // a buffer sized to what remains, e.g. a 10-byte range at 100 read as 6 then 4 bytes is
        // written at 100 and then at 106.
        int consumed = 0;
        while (consumed < range.lengthInBytes()) {
            byte[] buffer = new byte[range.lengthInBytes() - consumed];
            long sourcePosition = range.startPosition() + consumed;
            int read = request.source().blockAccessReader().read(buffer, sourcePosition);
            // A count of zero or less, or more than requested, ends the range with an exception
            // instead of looping without progress.
            if (read <= 0 || read > buffer.length) {
                throw new IllegalStateException("Cannot read the complete source range at position "
                        + sourcePosition);
            }
            writeRange(ByteBuffer.wrap(buffer, 0, read), sourcePosition, transfers);
            consumed += read;
            if (allTransfersFailed()) {
                break;
            }
        }
    }

    private boolean hasExactlyTwoBlockAccessTransfers() {
        return transfers.size() == 2
                && transfers.stream().allMatch(transfer -> transfer.openedFor(TransferMode.BLOCK_ACCESS));
    }

    private boolean allTransfersFailed() {
        return transfers.stream().allMatch(DestinationTransfer::failed);
    }

    private void writeRange(ByteBuffer source, long sourcePosition, List<DestinationTransfer> transfers) {
        transfers.forEach(transfer -> transfer.write(source, sourcePosition));
    }

}
