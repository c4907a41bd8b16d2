/*
 * Validated request to restore one defined artifact under a plain file name.
 */
package eu.jaldato.pelnovo.datatransfer.api;

import eu.jaldato.pelnovo.datatransfer.source.ArtifactId;

import java.util.Objects;

public record FileRestore(ArtifactId artifactId, String filename) {

    public FileRestore(ArtifactId artifactId, String filename) {
        // Null checks run first because the later checks call methods on both values.
        this.artifactId = Objects.requireNonNull(artifactId, "artifactId cannot be null");
        this.filename = Objects.requireNonNull(filename, "filename cannot be null");
        if (!artifactId.isDefined()) {
            throw new IllegalArgumentException("Restore requires a defined artifact id");
        }
        // The filename must be one path component: "disk.img" passes, while a blank name, ".",
        // "..", "a/b" or "a\b" throw IllegalArgumentException.
        if (filename.isBlank() || filename.equals(".") || filename.equals("..")
                || filename.contains("/") || filename.contains("\\")) {
            throw new IllegalArgumentException("Artifact filename must be a single non-empty filename");
        }
    }
}
