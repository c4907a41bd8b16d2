/*
 * Carries the outcome of one transfer: a TransferStatus, counters keyed by TransferMetrics,
 * artifact locations and receipts per destination role, and an error code and message. Callers
 * build it through the success, failure and partialFailure factories. Each factory has three
 * overloads, and the shorter ones pass Map.of() for the maps they lack. Every path ends in the
 * canonical constructor. Success sets both error fields to null, while failure and partial failure
 * store the given code and message as they are.
 */
package eu.jaldato.pelnovo.datatransfer;

import eu.jaldato.pelnovo.datatransfer.destination.DestinationRole;

import java.util.Map;
import java.util.Objects;

public record TransferResult(TransferStatus status,
                             Map<TransferMetrics, Long> metrics,
                             Map<DestinationRole, TransferArtifactLocation> artifactLocations,
                             Map<DestinationRole, DestinationArtifactReceipt> artifactReceipts,
                             String errorCode,
                             String errorMessage) {

    /**
     * Only status is required. A null map becomes an empty one, and any other map is copied with
     * Map.copyOf, so the record stays immutable and later changes to the caller's map don't reach
     * it. A null key or value in a given map throws NullPointerException here. errorCode and
     * errorMessage are kept exactly as given, null included.
     */
    public TransferResult {
        Objects.requireNonNull(status, "status cannot be null");
        metrics = metrics == null ? Map.of() : Map.copyOf(metrics);
        artifactLocations = artifactLocations == null ? Map.of() : Map.copyOf(artifactLocations);
        artifactReceipts = artifactReceipts == null ? Map.of() : Map.copyOf(artifactReceipts);
    }

    /**
     * For callers without receipts, this passes an empty receipt map to the canonical constructor.
     */
    public TransferResult(TransferStatus status,
                          Map<TransferMetrics, Long> metrics,
                          Map<DestinationRole, TransferArtifactLocation> artifactLocations,
                          String errorCode,
                          String errorMessage) {
        this(status, metrics, artifactLocations, Map.of(), errorCode, errorMessage);
    }

    /**
     * Here both locations and receipts are left as empty maps.
     */
    public TransferResult(TransferStatus status,
                          Map<TransferMetrics, Long> metrics,
                          String errorCode,
                          String errorMessage) {
        this(status, metrics, Map.of(), Map.of(), errorCode, errorMessage);
    }

    /**
     * success(m) goes through the two- and three-argument forms, so it equals success(m, Map.of(),
     * Map.of()). The status is SUCCESS and both error fields are null.
     */
    public static TransferResult success(Map<TransferMetrics, Long> metrics) {
        return success(metrics, Map.of());
    }

    public static TransferResult success(Map<TransferMetrics, Long> metrics,
                                         Map<DestinationRole, TransferArtifactLocation> artifactLocations) {
        return success(metrics, artifactLocations, Map.of());
    }

    public static TransferResult success(Map<TransferMetrics, Long> metrics,
                                         Map<DestinationRole, TransferArtifactLocation> artifactLocations,
                                         Map<DestinationRole, DestinationArtifactReceipt> artifactReceipts) {
        return new TransferResult(TransferStatus.SUCCESS,
                metrics,
                artifactLocations,
                artifactReceipts,
                null,
                null);
    }

    /**
     * Builds a FAILED result. The shorter overloads add empty location and receipt maps, and the
     * metrics given are kept alongside the error.
     */
    public static TransferResult failure(String errorCode,
                                         String errorMessage,
                                         Map<TransferMetrics, Long> metrics) {
        return failure(errorCode, errorMessage, metrics, Map.of());
    }

    public static TransferResult failure(String errorCode,
                                         String errorMessage,
                                         Map<TransferMetrics, Long> metrics,
                                         Map<DestinationRole, TransferArtifactLocation> artifactLocations) {
        return failure(errorCode, errorMessage, metrics, artifactLocations, Map.of());
    }

    public static TransferResult failure(String errorCode,
                                         String errorMessage,
                                         Map<TransferMetrics, Long> metrics,
                                         Map<DestinationRole, TransferArtifactLocation> artifactLocations,
                                         Map<DestinationRole, DestinationArtifactReceipt> artifactReceipts) {
        return new TransferResult(TransferStatus.FAILED,
                metrics,
                artifactLocations,
                artifactReceipts,
                errorCode,
                errorMessage);
    }

    /**
     * Has the same shape and defaults as failure but sets the status to PARTIAL_FAILED.
     */
    public static TransferResult partialFailure(String errorCode,
                                                String errorMessage,
                                                Map<TransferMetrics, Long> metrics) {
        return partialFailure(errorCode, errorMessage, metrics, Map.of());
    }

    public static TransferResult partialFailure(String errorCode,
                                                String errorMessage,
                                                Map<TransferMetrics, Long> metrics,
                                                Map<DestinationRole, TransferArtifactLocation> artifactLocations) {
        return partialFailure(errorCode, errorMessage, metrics, artifactLocations, Map.of());
    }

    public static TransferResult partialFailure(String errorCode,
                                                String errorMessage,
                                                Map<TransferMetrics, Long> metrics,
                                                Map<DestinationRole, TransferArtifactLocation> artifactLocations,
                                                Map<DestinationRole, DestinationArtifactReceipt> artifactReceipts) {
        return new TransferResult(TransferStatus.PARTIAL_FAILED,
                metrics,
                artifactLocations,
                artifactReceipts,
                errorCode,
                errorMessage);
    }

    /**
     * Returns true only for SUCCESS. Both PARTIAL_FAILED and FAILED give false, so a caller that
     * must tell them apart has to read status.
     */
    public boolean isSuccess() {
        return status == TransferStatus.SUCCESS;
    }
}
