/*
 * Maps a relative path onto a file inside a root directory and refuses any result outside the root
 * or reached through a symbolic link. prepareForWrite creates the root and any missing parent
 * directories for a file about to be written. resolveExisting requires every segment to exist
 * already and the target to be a regular file. Both start from the root's real path and share
 * resolveWithinRoot and rejectSymbolicLink.
 */
package eu.jaldato.pelnovo.datatransfer.destination.adapters.nio;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;

public final class NioDestinationPathResolver {

    private NioDestinationPathResolver() {
    }

    public static Path prepareForWrite(Path root, Path relativePath) throws IOException {
        Files.createDirectories(root);
        // toRealPath resolves links in the root itself, so the startsWith check compares against
        // its actual location; links are rejected only in segments below it.
        Path trustedRoot = root.toRealPath();
        Path destination = resolveWithinRoot(trustedRoot, relativePath);
        // For a bare name such as a.bin the parent is null and no directory is created; for
        // x/y/a.bin it is x/y.
        Path relativeParent = trustedRoot.relativize(destination).getParent();

        createAndValidateParents(trustedRoot, relativeParent);
        // A missing file passes, since the caller creates it; an existing link at that name is
        // refused.
        rejectSymbolicLink(destination);
        return destination;
    }

    public static Path resolveExisting(Path root, Path relativePath) throws IOException {
        Path trustedRoot = root.toRealPath();
        Path destination = resolveWithinRoot(trustedRoot, relativePath);
        Path relative = trustedRoot.relativize(destination);

        // every segment below the root must exist and must not be a symbolic link
        Path current = trustedRoot;
        for (Path segment : relative) {
            current = current.resolve(segment);
            if (!Files.exists(current, LinkOption.NOFOLLOW_LINKS)) {
                throw new IOException("destination artifact does not exist: " + current);
            }
            rejectSymbolicLink(current);
        }

        if (!Files.isRegularFile(destination, LinkOption.NOFOLLOW_LINKS)) {
            throw new IOException("destination artifact is not a regular file: " + destination);
        }
        return destination;
    }

    private static Path resolveWithinRoot(Path trustedRoot, Path relativePath) {
        if (relativePath.isAbsolute()) {
            throw new IllegalArgumentException("destination path must be relative");
        }
        // normalize folds .. before the prefix test, so a/../../x ends above the root and is
        // rejected; startsWith compares whole path elements, not string prefixes.
        Path destination = trustedRoot.resolve(relativePath).normalize();
        if (!destination.startsWith(trustedRoot)) {
            throw new IllegalArgumentException("destination path escapes root");
        }
        return destination;
    }

    private static void createAndValidateParents(Path trustedRoot, Path relativeParent) throws IOException {
        if (relativeParent == null) {
            return;
        }

        Path current = trustedRoot;
        // Directories are created one level at a time, so each segment is checked for links and
        // directory type before the next is resolved.
        for (Path segment : relativeParent) {
            current = current.resolve(segment);
            if (Files.exists(current, LinkOption.NOFOLLOW_LINKS)) {
                validateDirectory(current);
            } else {
                Files.createDirectory(current);
                validateDirectory(current);
            }
        }
    }

    private static void validateDirectory(Path path) throws IOException {
        rejectSymbolicLink(path);
        if (!Files.isDirectory(path, LinkOption.NOFOLLOW_LINKS)) {
            throw new IOException("destination path segment is not a directory: " + path);
        }
    }

    private static void rejectSymbolicLink(Path path) throws IOException {
        if (Files.isSymbolicLink(path)) {
            throw new IOException("symbolic links are not allowed in destination path: " + path);
        }
    }
}
