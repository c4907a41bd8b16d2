package eu.jaldato.pelnovo.datatransfer.destination.nio;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

/**
 * Resolves artifact paths under one destination root. The checks (inside the real root, no symbolic links below it)
 * are those of the adapter's {@link eu.jaldato.pelnovo.datatransfer.destination.adapters.nio.NioDestinationPathResolver}.
 */
final class NioDestinationPathResolver {

    private final Path rootPath;

    NioDestinationPathResolver(Path rootPath) {
        this.rootPath = Objects.requireNonNull(rootPath, "rootPath cannot be null");
    }

    /**
     * Creates the root when it is missing and returns its real path.
     */
    Path prepareRoot() throws IOException {
        Files.createDirectories(rootPath);
        return rootPath.toRealPath();
    }

    /**
     * Creates the missing parent directories of a new artifact and returns its absolute path.
     */
    Path prepareForWrite(Path relativePath) throws IOException {
        return eu.jaldato.pelnovo.datatransfer.destination.adapters.nio.NioDestinationPathResolver
                .prepareForWrite(rootPath, relativePath);
    }

    /**
     * Returns the absolute path of an existing regular artifact file.
     */
    Path resolveExisting(Path relativePath) throws IOException {
        return eu.jaldato.pelnovo.datatransfer.destination.adapters.nio.NioDestinationPathResolver
                .resolveExisting(rootPath, relativePath);
    }
}
