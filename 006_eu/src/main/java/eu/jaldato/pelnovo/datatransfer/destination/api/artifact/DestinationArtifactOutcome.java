/*
 * Records the result of one artifact transfer, keyed by its transfer id, as either a success
 * carrying a receipt or a failure carrying a throwable. The constructor makes sure the status and
 * both optionals agree, and each factory builds one of those two consistent shapes.
 */
package eu.jaldato.pelnovo.datatransfer.destination.api.artifact;

import eu.jaldato.pelnovo.datatransfer.DestinationArtifactReceipt;

import java.util.Objects;
import java.util.Optional;

public record DestinationArtifactOutcome(
        String transferId,
        DestinationArtifactStatus status,
        Optional<DestinationArtifactReceipt> receipt,
        Optional<Throwable> failure
) {
    public DestinationArtifactOutcome {
        Objects.requireNonNull(transferId, "transferId cannot be null");
        if (transferId.isBlank()) {
            throw new IllegalArgumentException("transferId cannot be blank");
        }
        Objects.requireNonNull(status, "status cannot be null");
        Objects.requireNonNull(receipt, "receipt cannot be null");
        Objects.requireNonNull(failure, "failure cannot be null");
        // A success needs a receipt and no failure; for example, SUCCESS with an empty receipt is
        // rejected.
        if (status == DestinationArtifactStatus.SUCCESS && (receipt.isEmpty() || failure.isPresent())) {
            throw new IllegalArgumentException("successful artifact must contain receipt and no failure");
        }
        // The mirror rule for FAILED: the failure is present and the receipt is absent.
        if (status == DestinationArtifactStatus.FAILED && (receipt.isPresent() || failure.isEmpty())) {
            throw new IllegalArgumentException("failed artifact must contain failure and no receipt");
        }
    }

    /**
     * A null receipt fails here with its own message before the constructor runs; a null or blank
     * transferId fails in the constructor.
     */
    public static DestinationArtifactOutcome success(String transferId, DestinationArtifactReceipt receipt) {
        return new DestinationArtifactOutcome(
                transferId,
                DestinationArtifactStatus.SUCCESS,
                Optional.of(Objects.requireNonNull(receipt, "receipt cannot be null")),
                Optional.empty()
        );
    }

    public static DestinationArtifactOutcome failure(String transferId, Throwable failure) {
        return new DestinationArtifactOutcome(
                transferId,
                DestinationArtifactStatus.FAILED,
                Optional.empty(),
                Optional.of(Objects.requireNonNull(failure, "failure cannot be null"))
        );
    }
}
