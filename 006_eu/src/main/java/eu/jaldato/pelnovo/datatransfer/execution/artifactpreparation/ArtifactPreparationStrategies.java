/*
 * Maps a source's preparation requirement to a strategy: sources that need no preparation pass
 * through unchanged, while sources that need an empty artifact get a prepared replacement whose
 * resources the prepared artifact owns.
 */
package eu.jaldato.pelnovo.datatransfer.execution.artifactpreparation;

import eu.jaldato.pelnovo.datatransfer.source.ArtifactPreparationRequirement;

import java.util.Objects;

/**
 * Strategy chooser for source artifact preparation.
 */
final class ArtifactPreparationStrategies {

    private ArtifactPreparationStrategies() {
    }

    static ArtifactPreparationStrategy strategyFor(final ArtifactPreparationRequirement requirement) {
        Objects.requireNonNull(requirement, "requirement cannot be null");
        // The switch has no default branch, so adding a requirement constant stops this from
        // compiling until the new constant is mapped here.
        return switch (requirement) {
            case NONE -> ArtifactPreparationStrategy.PASS_THROUGH;
            case EMPTY_ARTIFACT -> ArtifactPreparationStrategy.OWNED_PREPARATION;
        };
    }

    enum ArtifactPreparationStrategy {
        PASS_THROUGH,
        OWNED_PREPARATION
    }
}
