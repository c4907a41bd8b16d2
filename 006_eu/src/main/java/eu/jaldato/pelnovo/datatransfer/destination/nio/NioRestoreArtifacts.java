/*
 * Resolves a restore artifact identifier through a map that is copied once at construction, then
 * opens the mapped local file for reading.
 */
package eu.jaldato.pelnovo.datatransfer.destination.nio;

import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.DestinationRestoreArtifacts;
import eu.jaldato.pelnovo.datatransfer.source.ArtifactId;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Objects;

/// Opens input streams for restore artifacts from a fixed mapping of artifact identifiers to local files.
public final class NioRestoreArtifacts implements DestinationRestoreArtifacts {

    private final Map<String, Path> artifactPaths;

    public NioRestoreArtifacts(Map<String, Path> artifactPaths) {
        // Map.copyOf throws on a null map, key or value, and later changes to the caller's map are
        // not seen.
        this.artifactPaths = Map.copyOf(artifactPaths);
    }

    @Override
    public InputStream open(ArtifactId artifactId) throws IOException {
        Objects.requireNonNull(artifactId, "artifactId cannot be null");
        Path path = artifactPaths.get(artifactId.value());
        // An identifier with no mapping is reported as IllegalArgumentException, not IOException.
        if (path == null) {
            throw new IllegalArgumentException("Unknown restore artifact: " + artifactId.value());
        }
        // The caller owns the returned stream and must close it. If the mapped file is missing,
        // the failure comes from Files.newInputStream as an IOException.
        return Files.newInputStream(path);
    }
}
