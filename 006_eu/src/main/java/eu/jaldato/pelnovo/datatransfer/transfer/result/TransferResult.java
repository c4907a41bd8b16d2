/*
 * Aggregates one to two destination results into an overall TransferStatus. The private
 * constructor copies and validates the list, then builds an id index and finally classifies.
 * Instances are immutable after construction and created only through of. The list keeps caller
 * order; the index does not.
 */
package eu.jaldato.pelnovo.datatransfer.transfer.result;

import eu.jaldato.pelnovo.datatransfer.TransferStatus;
import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationId;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public final class TransferResult {
    private final TransferStatus status;
    private final List<DestinationTransferResult> destinationResults;
    private final Map<DestinationId, DestinationTransferResult> resultsByDestinationId;

    private TransferResult(List<DestinationTransferResult> destinationResults) {
        this.destinationResults = List.copyOf(
                Objects.requireNonNull(destinationResults, "destinationResults cannot be null")
        );

        if (this.destinationResults.isEmpty()) {
            throw new IllegalArgumentException("destinationResults cannot be empty");
        }

        // Classify relies on this cap of two entries to tell a partial failure from a full one.
        if (this.destinationResults.size() > 2) {
            throw new IllegalArgumentException(
                    "destinationResults can contain at most two destinations for now"
            );
        }

        // Indexing runs before classification, so a duplicate id fails construction before any
        // status is computed.
        this.resultsByDestinationId = indexById(this.destinationResults);
        this.status = classify(this.destinationResults);
    }

    public static TransferResult of(List<DestinationTransferResult> destinationResults) {
        return new TransferResult(destinationResults);
    }

    public TransferStatus status() {
        return status;
    }

    public List<DestinationTransferResult> destinationResults() {
        return destinationResults;
    }

    public Map<DestinationId, DestinationTransferResult> byDestinationId() {
        return resultsByDestinationId;
    }

    /**
     * Throws on a null id and returns empty for an id that is not in the result.
     */
    public Optional<DestinationTransferResult> result(DestinationId id) {
        return Optional.ofNullable(resultsByDestinationId.get(Objects.requireNonNull(id, "id cannot be null")));
    }

    public boolean isSuccess() {
        return status == TransferStatus.SUCCESS;
    }

    private static Map<DestinationId, DestinationTransferResult> indexById(
            List<DestinationTransferResult> results
    ) {
        Map<DestinationId, DestinationTransferResult> indexed = new LinkedHashMap<>();

        for (DestinationTransferResult result : results) {
            Objects.requireNonNull(result, "destinationResults cannot contain null");

            // putIfAbsent returns the earlier entry for a repeated id, so a non-null return means
            // a duplicate.
            if (indexed.putIfAbsent(result.id(), result) != null) {
                throw new IllegalArgumentException(
                        "duplicate destination id: " + result.id().value()
                );
            }
        }

        // Map.copyOf drops insertion order; use destinationResults when order matters.
        return Map.copyOf(indexed);
    }

    /**
     * Examples: [S] or [S, S] gives SUCCESS; [S, F] gives PARTIAL_FAILED; [F] or [F, F] gives
     * FAILED.
     */
    private static TransferStatus classify(List<DestinationTransferResult> results) {
        long successCount = results.stream()
                .filter(result -> result.status() == DestinationTransferStatus.SUCCESS)
                .count();

        if (successCount == results.size()) {
            return TransferStatus.SUCCESS;
        }

        if (results.size() == 2 && successCount == 1) {
            return TransferStatus.PARTIAL_FAILED;
        }

        return TransferStatus.FAILED;
    }
}
