/*
 * Pairs a TransferResult with a per-destination artifact outcome map built from it. The factory
 * builds the TransferResult first, so its checks (non-empty list, at most two entries, unique ids)
 * run before any outcome is derived. It then walks the validated destination results and turns
 * each status into a success or failure outcome tagged with the transfer id. primaryFailure reads
 * back the first failure cause in list order.
 */
package eu.jaldato.pelnovo.datatransfer.transfer.result;

import eu.jaldato.pelnovo.datatransfer.DestinationArtifactReceipt;
import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationId;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.DestinationArtifactOutcome;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Result containing both the transfer result and the artifact outcome of each destination.
 */
public record DestinationExecutionResult(
        TransferResult result,
        Map<DestinationId, DestinationArtifactOutcome> artifactOutcomes
) {
    public DestinationExecutionResult {
        Objects.requireNonNull(result, "result cannot be null");
        // Map.copyOf returns an unmodifiable map and throws on a null map, key or value. It does
        // not keep the LinkedHashMap's insertion order.
        artifactOutcomes = Map.copyOf(artifactOutcomes);
    }

    public static DestinationExecutionResult of(
            String transferId,
            List<DestinationTransferResult> destinationResults
    ) {
        TransferResult result = TransferResult.of(destinationResults);
        Map<DestinationId, DestinationArtifactOutcome> artifactOutcomes = new LinkedHashMap<>();

        // Iterates the TransferResult's own copy, so the list has already passed its size and
        // duplicate-id checks.
        for (DestinationTransferResult destination : result.destinationResults()) {
            // The orElseThrow calls cannot fail: the DestinationTransferResult constructor
            // requires a receipt on SUCCESS and a failure on FAILED. A new status constant would
            // make this switch stop compiling until it is handled.
            DestinationArtifactOutcome outcome = switch (destination.status()) {
                case SUCCESS -> DestinationArtifactOutcome.success(
                        transferId,
                        destination.receipt().orElseThrow()
                );
                case FAILED -> DestinationArtifactOutcome.failure(
                        transferId,
                        destination.failure().orElseThrow().cause()
                );
            };

            artifactOutcomes.put(destination.id(), outcome);
        }

        return new DestinationExecutionResult(result, artifactOutcomes);
    }

    /**
     * Returns null when every destination succeeded. For [SUCCESS, FAILED with cause X] the result
     * is X.
     */
    public Throwable primaryFailure() {
        return result.destinationResults().stream()
                .flatMap(destination -> destination.failure().stream())
                .map(DestinationFailure::cause)
                .findFirst()
                .orElse(null);
    }
}
