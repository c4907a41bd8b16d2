/*
 * Records how one destination ended: its id, role, status, metrics, optional artifact location,
 * and exactly one of a receipt or a failure. The constructor checks that the status matches which
 * of these two is filled. The factories build only valid combinations. Success takes an optional
 * location and a receipt, while failure leaves both location and receipt empty. Every optional
 * must be passed as an Optional object, never null.
 */
package eu.jaldato.pelnovo.datatransfer.transfer.result;

import eu.jaldato.pelnovo.datatransfer.DestinationArtifactReceipt;
import eu.jaldato.pelnovo.datatransfer.TransferArtifactLocation;
import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationId;
import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationRole;

import java.util.Objects;
import java.util.Optional;

public record DestinationTransferResult(
        DestinationId id,
        DestinationRole role,
        DestinationTransferStatus status,
        DestinationMetrics metrics,
        Optional<TransferArtifactLocation> location,
        Optional<DestinationArtifactReceipt> receipt,
        Optional<DestinationFailure> failure
) {
    public DestinationTransferResult {
        Objects.requireNonNull(id, "id cannot be null");
        Objects.requireNonNull(role, "role cannot be null");
        Objects.requireNonNull(status, "status cannot be null");
        Objects.requireNonNull(metrics, "metrics cannot be null");
        Objects.requireNonNull(location, "location cannot be null");
        Objects.requireNonNull(receipt, "receipt cannot be null");
        Objects.requireNonNull(failure, "failure cannot be null");

        // A SUCCESS needs a receipt and no failure. Location is not checked here, so a direct
        // constructor call may still set a location on a failed result.
        if (status == DestinationTransferStatus.SUCCESS
                && (receipt.isEmpty() || failure.isPresent())) {
            throw new IllegalArgumentException(
                    "successful destination must contain receipt and no failure"
            );
        }

        // A FAILED result needs a failure and no receipt; the two checks together make receipt and
        // failure mutually exclusive.
        if (status == DestinationTransferStatus.FAILED
                && (receipt.isPresent() || failure.isEmpty())) {
            throw new IllegalArgumentException(
                    "failed destination must contain failure and no receipt"
            );
        }
    }

    /**
     * Location is null-checked here, before the constructor's own check, and may be
     * Optional.empty.
     */
    public static DestinationTransferResult success(
            DestinationId id,
            DestinationRole role,
            DestinationMetrics metrics,
            Optional<TransferArtifactLocation> location,
            DestinationArtifactReceipt receipt
    ) {
        return new DestinationTransferResult(
                id,
                role,
                DestinationTransferStatus.SUCCESS,
                metrics,
                Objects.requireNonNull(location, "location cannot be null"),
                Optional.of(Objects.requireNonNull(receipt, "receipt cannot be null")),
                Optional.empty()
        );
    }

    /**
     * Metrics are still required on failure, so any bytes or files already moved can be reported.
     */
    public static DestinationTransferResult failure(
            DestinationId id,
            DestinationRole role,
            DestinationMetrics metrics,
            DestinationFailure failure
    ) {
        return new DestinationTransferResult(
                id,
                role,
                DestinationTransferStatus.FAILED,
                metrics,
                Optional.empty(),
                Optional.empty(),
                Optional.of(Objects.requireNonNull(failure, "failure cannot be null"))
        );
    }

    /**
     * Shorthand for a success without an artifact location.
     */
    public static DestinationTransferResult success(
            DestinationId id,
            DestinationRole role,
            DestinationMetrics metrics,
            DestinationArtifactReceipt receipt
    ) {
        return success(id, role, metrics, Optional.empty(), receipt);
    }
}
