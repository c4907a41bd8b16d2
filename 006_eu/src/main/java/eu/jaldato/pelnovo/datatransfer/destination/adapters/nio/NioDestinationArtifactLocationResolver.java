/*
 * Turns a root-relative artifact path into the absolute path string of an existing regular file,
 * using NioDestinationPathResolver.resolveExisting.
 */
package eu.jaldato.pelnovo.datatransfer.destination.adapters.nio;

import eu.jaldato.pelnovo.datatransfer.destination.DestinationArtifactLocationResolver;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Objects;
import java.util.Optional;

public final class NioDestinationArtifactLocationResolver implements DestinationArtifactLocationResolver {

    private final Path root;

    public NioDestinationArtifactLocationResolver(Path root) {
        this.root = Objects.requireNonNull(root, "root cannot be null");
    }

    @Override
    public Optional<String> resolve(Path relativeArtifactPath) throws IOException {
        // The Optional is never empty: a missing, non-regular or symbolic-link path raises
        // IOException instead.
        return Optional.of(NioDestinationPathResolver.resolveExisting(root, relativeArtifactPath).toString());
    }
}
