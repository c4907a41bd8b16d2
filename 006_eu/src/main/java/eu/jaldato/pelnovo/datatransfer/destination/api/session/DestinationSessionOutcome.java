/*
 * Summarizes how one destination fared in a session: its id, its role, the outcome of each of its
 * artifacts, an overall status and an optional failure. The constructor copies the artifact list
 * and checks that the status and the failure agree; the factories fill in both consistently.
 */
package eu.jaldato.pelnovo.datatransfer.destination.api.session;

import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationId;
import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationRole;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.DestinationArtifactOutcome;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

public record DestinationSessionOutcome(
        DestinationId id,
        DestinationRole role,
        List<DestinationArtifactOutcome> artifactOutcomes,
        DestinationSessionStatus status,
        Optional<Throwable> failure
) {
    public DestinationSessionOutcome {
        Objects.requireNonNull(id, "id cannot be null");
        Objects.requireNonNull(role, "role cannot be null");
        // List.copyOf gives an immutable copy and throws on null elements, so the record's list
        // cannot change through the caller's reference.
        artifactOutcomes = List.copyOf(Objects.requireNonNull(artifactOutcomes, "artifactOutcomes cannot be null"));
        Objects.requireNonNull(status, "status cannot be null");
        Objects.requireNonNull(failure, "failure cannot be null");
        // The status is checked only against the failure field, not against the artifact outcomes,
        // so a SUCCESS session may list FAILED artifacts.
        if (status == DestinationSessionStatus.SUCCESS && failure.isPresent()) {
            throw new IllegalArgumentException("successful session cannot contain failure");
        }
        if (status == DestinationSessionStatus.FAILED && failure.isEmpty()) {
            throw new IllegalArgumentException("failed session must contain failure");
        }
    }

    public static DestinationSessionOutcome success(DestinationId id, DestinationRole role, List<DestinationArtifactOutcome> artifactOutcomes) {
        return new DestinationSessionOutcome(
                id,
                role,
                artifactOutcomes,
                DestinationSessionStatus.SUCCESS,
                Optional.empty()
        );
    }

    /**
     * Unlike success, this factory wraps the cause itself, so a null cause fails at once with an
     * NPE.
     */
    public static DestinationSessionOutcome failure(DestinationId id,
                                                    DestinationRole role,
                                                    List<DestinationArtifactOutcome> artifactOutcomes,
                                                    Throwable failure) {
        return new DestinationSessionOutcome(
                id,
                role,
                artifactOutcomes,
                DestinationSessionStatus.FAILED,
                Optional.of(Objects.requireNonNull(failure, "failure cannot be null"))
        );
    }
}
