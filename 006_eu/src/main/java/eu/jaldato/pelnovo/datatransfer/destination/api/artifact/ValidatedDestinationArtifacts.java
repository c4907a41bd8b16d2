/*
 * Implements DestinationArtifacts with a fixed set of supported transfer modes and an opener
 * function. Opening checks the selected mode against that set before delegating, so the opener is
 * only ever called with a supported mode, and a null result from the opener is rejected.
 */
package eu.jaldato.pelnovo.datatransfer.destination.api.artifact;

import eu.jaldato.pelnovo.datatransfer.mode.TransferMode;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;

import java.util.Objects;
import java.util.Set;
import java.util.function.BiFunction;

final class ValidatedDestinationArtifacts implements DestinationArtifacts {
    private final Set<TransferMode> supportedModes;
    private final BiFunction<DestinationArtifactContext, TransferMode, DestinationArtifact> opener;

    ValidatedDestinationArtifacts(Set<TransferMode> supportedModes,
                                  BiFunction<DestinationArtifactContext, TransferMode, DestinationArtifact> opener) {
        // Set.copyOf makes an immutable snapshot and throws on null elements, so later changes to
        // the caller's set have no effect here.
        this.supportedModes = Set.copyOf(Objects.requireNonNull(supportedModes, "supportedModes cannot be null"));
        if (this.supportedModes.isEmpty()) {
            throw new IllegalArgumentException("supportedModes cannot be empty");
        }
        this.opener = Objects.requireNonNull(opener, "opener cannot be null");
    }

    @Override
    public Set<TransferMode> supportedModes() {
        return supportedModes;
    }

    @Override
    public DestinationArtifact open(TransferRequest request, DestinationArtifactContext context,
                                    TransferMode selectedMode) {
        Objects.requireNonNull(context, "context cannot be null");
        Objects.requireNonNull(selectedMode, "selectedMode cannot be null");
        // An unsupported mode throws IllegalArgumentException before the opener is called.
        if (!supportedModes.contains(selectedMode)) {
            throw new IllegalArgumentException("selectedMode is not supported: " + selectedMode);
        }
        return Objects.requireNonNull(opener.apply(context, selectedMode), "opener result cannot be null");
    }
}
