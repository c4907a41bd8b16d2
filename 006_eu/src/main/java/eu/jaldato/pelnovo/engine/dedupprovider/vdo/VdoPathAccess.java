/*
 * Static NIO helpers for VDO setup: canonicalizing absolute paths that may not exist yet,
 * requiring a path to be a directory or absent, refusing nonempty mount directories and probing
 * write and read access with a temporary file.
 */
package eu.jaldato.pelnovo.engine.dedupprovider.vdo;

import static java.nio.file.LinkOption.NOFOLLOW_LINKS;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

final class VdoPathAccess {
    private VdoPathAccess() {}

    static Path canonicalPath(final Path path) throws IOException {
        if (!path.isAbsolute())
            throw new IOException("VDO requires an absolute path: " + path);
        // Existence is tested without following a final symlink; toRealPath then resolves every
        // link and throws if it dangles.
        if (Files.exists(path, NOFOLLOW_LINKS))
            return path.toRealPath();
        // Recursion climbs to the nearest existing ancestor, e.g. /mnt/vdo/data with /mnt linking
        // to /srv and vdo missing gives /srv/vdo/data.
        Path parent = canonicalPath(path.getParent());
        requireDirectoryOrMissing(parent);
        // Files.notExists is false when existence cannot be determined, so an uninspectable path
        // fails here.
        if (!Files.notExists(path, NOFOLLOW_LINKS))
            throw new IOException("Cannot inspect path: " + path);
        return parent.resolve(path.getFileName()).normalize();
    }

    static void requireDirectoryOrMissing(final Path path)
            throws IOException {
        if (Files.notExists(path, NOFOLLOW_LINKS))
            return;
        // isDirectory follows links, so a symlink to a directory passes.
        if (!Files.isDirectory(path))
            throw new IOException("Not an accessible directory: " + path);
    }

    static void requireEmptyOrMissing(final Path path)
            throws IOException {
        requireDirectoryOrMissing(path);
        if (Files.notExists(path, NOFOLLOW_LINKS))
            return;
        try (Stream<Path> entries = Files.list(path)) {
            // findAny stops at the first entry, so large directories are not fully listed.
            requireEmpty(entries.findAny().isEmpty(), path);
        }
    }

    private static void requireEmpty(final boolean empty, final Path path)
            throws IOException {
        if (!empty)
            throw new IOException("Refusing to hide a nonempty mount directory: " + path);
    }

    static void verifyAccess(final Path directory) throws IOException {
        // try-with-resources deletes the probe file even when verify throws.
        try (var probe = new AccessProbe(directory)) {
            probe.verify();
        }
    }

    private static final class AccessProbe implements AutoCloseable {
        private final Path path;

        private AccessProbe(final Path directory) throws IOException {
            // Creates a dot-prefixed temporary file inside the checked directory itself.
            path = Files.createTempFile(directory, ".vdo-access-", ".tmp");
        }

        private void verify() throws IOException {
            Files.writeString(path, "vdo-destination-access");
            if (!"vdo-destination-access".equals(Files.readString(path)))
                throw new IOException("Cannot read back destination access probe: " + path);
        }

        @Override
        public void close() throws IOException {
            Files.delete(path);
        }
    }
}
