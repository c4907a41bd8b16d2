/*
 * Describes a restored file: artifact id, written path, bytes transferred.
 */
package eu.jaldato.pelnovo.datatransfer.api;

import eu.jaldato.pelnovo.datatransfer.source.ArtifactId;

import java.nio.file.Path;

public record RestoredArtifact(ArtifactId artifactId, Path path, long bytesTransferred) {
}
