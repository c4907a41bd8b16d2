/*
 * Static helpers that read a multi-destination transfer result: the primary destination's
 * transferred byte count, and a single failure message taken from the destination results.
 */
package eu.jaldato.pelnovo.engine.datatransfer.destination;

import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationRole;
import eu.jaldato.pelnovo.datatransfer.transfer.result.DestinationFailure;
import eu.jaldato.pelnovo.datatransfer.transfer.result.DestinationTransferResult;
import eu.jaldato.pelnovo.datatransfer.transfer.result.TransferResult;

import java.util.Objects;

public final class TransferResultMapper {

    private TransferResultMapper() {
    }

    public static long primaryTransferredBytes(TransferResult result) {
        // Throws IllegalStateException if the result has no PRIMARY destination.
        return primary(result).metrics().transferredBytes();
    }

    public static String failureMessage(TransferResult result) {
        // Returns the first failure in destination-result order, whatever the destination's role,
        // and falls back to "unknown transfer failure" when no destination has one.
        return Objects.requireNonNull(result, "result cannot be null")
                .destinationResults()
                .stream()
                .flatMap(destination -> destination.failure().stream())
                .map(DestinationFailure::errorMessage)
                .findFirst()
                .orElse("unknown transfer failure");
    }

    private static DestinationTransferResult primary(TransferResult result) {
        Objects.requireNonNull(result, "result cannot be null");
        // If several results have the PRIMARY role, the first one is used.
        return result.destinationResults().stream()
                .filter(destination -> destination.role() == DestinationRole.PRIMARY)
                .findFirst()
                .orElseThrow(() -> new IllegalStateException("transfer result has no PRIMARY destination"));
    }
}
