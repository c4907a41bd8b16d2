/*
 * Checks and prepares the mount directory and the destination directories of a VDO volume. Every
 * path must be absolute, and each destination, after VdoHost resolves symlinks, must lie under the
 * canonical mount path. validate only inspects. prepareMountDirectory and
 * prepareDestinationDirectories create directories through the host, the latter validating before
 * and after each creation and then probing read/write access.
 */
package eu.jaldato.pelnovo.engine.dedupprovider.vdo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

final class VdoDestinationPaths {
    private final VdoHost host;
    private final List<String> destinations;
    private final String mountPath;

    VdoDestinationPaths(final VdoHost host, final List<String> destinations, final String mountPath) {
        this.host = host;
        this.destinations = destinations;
        this.mountPath = mountPath;
    }

    void validate() throws IOException {
        // The mount path is canonicalized first, so a bad mount path fails before the destination
        // list is looked at.
        final Path root = canonicalAbsolutePath(mountPath);
        if (destinations == null || destinations.isEmpty())
            throw new IOException("VDO destination paths are missing");
        host.requireDirectoryOrMissing(root.toString());
        for (final String destination : destinations)
            validateDestination(root, destination);
    }

    private void validateDestination(final Path root, final String destination) throws IOException {
        final Path path = canonicalAbsolutePath(destination);
        // Path.startsWith compares whole name elements, so /mnt/vdo2 is not treated as being under
        // /mnt/vdo.
        if (!path.startsWith(root))
            throw new IOException("Destination is outside the VDO mount: " + destination);
        host.requireDirectoryOrMissing(path.toString());
    }

    private Path canonicalAbsolutePath(final String path) throws IOException {
        // Null, blank and relative paths are all rejected with the same message.
        if (path == null || path.isBlank() || !Path.of(path).isAbsolute())
            throw new IOException("VDO requires an absolute, nonblank path: " + path);
        return Path.of(host.canonicalPath(path));
    }

    void prepareMountDirectory() throws IOException {
        // Refuses an existing nonempty directory before creating the mount directory.
        host.requireEmptyOrMissing(mountPath);
        host.createMountDirectory(mountPath);
    }

    void prepareDestinationDirectories() throws IOException {
        validate();
        for (final String destination : destinations)
            prepareDestination(destination);
    }

    private void prepareDestination(final String destination) throws IOException {
        final String path = canonicalAbsolutePath(destination).toString();
        host.createDirectory(new File(path));
        // Re-validates after each creation because the new directory's canonical form may differ
        // from the one computed while it was missing; access is probed only after it passes.
        validate();
        host.verifyAccess(path);
    }
}
