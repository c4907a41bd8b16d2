/*
 * Restores one artifact into a new file directly inside a target directory. It first checks the
 * filename and creates the file exclusively, then has the executor stream the artifact bytes into
 * it and reports one unit of progress. If a failure comes after the file was created, the partial
 * file is deleted. Errors are rethrown as they are, and other failures are wrapped in
 * ArtifactRestoreException.
 */
package eu.jaldato.pelnovo.datatransfer.execution.restore;

import eu.jaldato.pelnovo.datatransfer.api.ArtifactRestoreException;
import eu.jaldato.pelnovo.datatransfer.api.FileRestore;
import eu.jaldato.pelnovo.datatransfer.api.RestoredArtifact;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Objects;

final class ArtifactFileRestore {

    private final RestoreTransferExecutor executor;
    private final RestoreProgress progress;
    private final Path targetDirectory;

    ArtifactFileRestore(RestoreTransferExecutor executor, Path targetDirectory, RestoreProgress progress) {
        this.executor = executor;
        this.progress = progress;
        // The directory is stored absolute and normalized so that the parent comparison in restore
        // compares paths of the same form.
        this.targetDirectory = Objects.requireNonNull(targetDirectory, "targetDirectory cannot be null")
                .toAbsolutePath()
                .normalize();
    }

    RestoredArtifact restore(FileRestore artifact) throws IOException {
        // Normalizing collapses "..", so names such as "../x" or "a/b" give a parent other than
        // the directory and are rejected. An empty name or "." normalizes to the directory itself,
        // whose parent also differs.
        Path target = targetDirectory.resolve(artifact.filename()).normalize();
        if (!targetDirectory.equals(target.getParent())) {
            throw new IllegalArgumentException(
                    "Artifact filename must identify a file directly within the target directory");
        }
        // With NOFOLLOW_LINKS, a symbolic link at the name counts as existing even if it points
        // nowhere.
        if (Files.exists(target, LinkOption.NOFOLLOW_LINKS)) {
            throw new FileAlreadyExistsException(target.toString());
        }

        Files.createDirectories(targetDirectory);
        boolean created = false;
        try {
            long bytes;
            // CREATE_NEW still fails if the file appears after the check above; that exception is
            // caught below and wrapped like any other failure.
            try (OutputStream output = Files.newOutputStream(
                    target, StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE)) {
                // Set only once the open has succeeded, so cleanup never deletes a file that this
                // call did not create.
                created = true;
                bytes = executor.copyArtifact(artifact.artifactId(), output);
            }
            // Progress for a file restore counts artifacts, matching start(1L) in the executor.
            progress.add(1);
            return new RestoredArtifact(artifact.artifactId(), target, bytes);
        } catch (Exception | Error failure) {
            if (created) {
                removeOutput(target, failure);
            }
            if (failure instanceof Error error) throw error;
            throw new ArtifactRestoreException(artifact, failure);
        }
    }

    /**
     * A cleanup failure is attached as suppressed, so the original failure stays the one thrown.
     */
    private void removeOutput(Path target, Throwable failure) {
        try {
            Files.deleteIfExists(target);
        } catch (IOException | RuntimeException cleanupFailure) {
            failure.addSuppressed(cleanupFailure);
        }
    }
}
