/*
 * Describes how an artifact is materialized: either the shared regular singleton or a synthetic
 * form carrying a base path relative to the destination root. The sealed interface admits only
 * these two variants, so a switch over it can be exhaustive.
 */
package eu.jaldato.pelnovo.datatransfer.destination.api.artifact;

import java.nio.file.Path;
import java.util.Objects;

public sealed interface ArtifactMaterialization
        permits ArtifactMaterialization.Regular, ArtifactMaterialization.Synthetic {

    static ArtifactMaterialization regular() {
        return Regular.INSTANCE;
    }

    static ArtifactMaterialization synthetic(Path baseRelativePath) {
        return new Synthetic(baseRelativePath);
    }

    enum Regular implements ArtifactMaterialization {
        INSTANCE
    }

    record Synthetic(Path baseRelativePath) implements ArtifactMaterialization {
        public Synthetic {
            Objects.requireNonNull(baseRelativePath, "baseRelativePath cannot be null");
            // Normalizing first turns a path such as "a/../.." into "..", so the check below sees
            // where the path really leads.
            baseRelativePath = baseRelativePath.normalize();
            // Rejects absolute paths, a path that normalizes to empty (for example "a/.."), and
            // any path whose first element is ".."; startsWith compares whole elements, so "..x"
            // passes.
            if (baseRelativePath.isAbsolute()
                    || baseRelativePath.toString().isEmpty()
                    || baseRelativePath.startsWith("..")) {
                throw new IllegalArgumentException(
                        "base artifact path must stay within the destination root: " + baseRelativePath);
            }
        }
    }
}
