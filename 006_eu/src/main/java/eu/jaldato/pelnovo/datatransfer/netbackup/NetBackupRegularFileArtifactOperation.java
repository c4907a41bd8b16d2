/*
 * Stages one artifact in a local file at regularFilePath, then saves it through the save
 * operation, verifies it in the catalog and builds a success receipt stamped with startedAt. Every
 * data call names a destination path that must match the one given at construction. Every call
 * except abort and the path getter fails once the operation is closed. abort removes the local
 * file only when something may have been written to it, and attaches any delete error to the given
 * failure.
 */
package eu.jaldato.pelnovo.datatransfer.netbackup;

import eu.jaldato.pelnovo.datatransfer.DestinationArtifactReceipt;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.NetBackupOperationException;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.artifact.NetBackupRegularFile;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.cli.NetBackupCatalogVerifier;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Path;
import java.time.Instant;
import java.util.Objects;

/**
 * Writes one artifact to a regular file for a single destination path, and on complete saves that
 * file to NetBackup and checks that the catalog lists it. prepare or copy marks it materialized, and
 * complete or abort closes it. Every public method except the path getter is synchronized.
 */
final class NetBackupRegularFileArtifactOperation implements NetBackupArtifactOperation {

    private final Path destinationArtifactPath;
    private final Path regularFilePath;
    private final NetBackupRegularFile regularFile;
    private final NetBackupSaveOperation saveOperation;
    private final NetBackupArtifactReceiptFactory receiptFactory;
    private final Instant startedAt;
    private final NetBackupCatalogVerifier catalogVerifier;
    /**
     * Set before the file call in prepare and copy, so a call that fails partway still counts and
     * abort will try to delete whatever it left behind.
     */
    private boolean materialized;
    /**
     * Set by complete or abort and checked through ensureOpen by every call except abort, which
     * returns early when it is set.
     */
    private boolean closed;

    NetBackupRegularFileArtifactOperation(
            Path destinationArtifactPath,
            Path regularFilePath,
            NetBackupRegularFile regularFile,
            NetBackupSaveOperation saveOperation,
            NetBackupArtifactReceiptFactory receiptFactory,
            Instant startedAt,
            NetBackupCatalogVerifier catalogVerifier) {
        this.destinationArtifactPath = Objects.requireNonNull(destinationArtifactPath);
        this.regularFilePath = Objects.requireNonNull(regularFilePath);
        this.regularFile = Objects.requireNonNull(regularFile);
        this.saveOperation = Objects.requireNonNull(saveOperation, "saveOperation cannot be null");
        this.receiptFactory = Objects.requireNonNull(receiptFactory, "receiptFactory cannot be null");
        this.startedAt = Objects.requireNonNull(startedAt, "startedAt cannot be null");
        this.catalogVerifier = Objects.requireNonNull(catalogVerifier, "catalogVerifier cannot be null");
    }

    @Override
    public synchronized void prepare(Path destinationArtifactPath) {
        requireActivePath(destinationArtifactPath);
        try {
            materialized = true;
            regularFile.prepare(regularFilePath);
        } catch (IOException exception) {
            throw operationFailure("Could not prepare NetBackup regular artifact", exception);
        }
    }

    @Override
    public synchronized int write(Path destinationArtifactPath, ByteBuffer data, long position) {
        requireActivePath(destinationArtifactPath);
        requireMaterialized();
        Objects.requireNonNull(data, "buffer cannot be null");
        try {
            return regularFile.write(regularFilePath, data, position);
        } catch (IOException exception) {
            throw operationFailure("Could not write NetBackup regular artifact", exception);
        }
    }

    @Override
    public synchronized long copy(Path source, Path destinationArtifactPath) {
        requireActivePath(destinationArtifactPath);
        Objects.requireNonNull(source, "sourcePath cannot be null");
        try {
            materialized = true;
            return regularFile.copy(source, regularFilePath);
        } catch (IOException exception) {
            throw operationFailure("Could not copy NetBackup regular artifact", exception);
        }
    }

    @Override
    public synchronized DestinationArtifactReceipt complete() {
        ensureOpen();
        requireMaterialized();
        closed = true;
        // The written file is saved as a whole with bpbackup, then bplist must list it.
        saveOperation.startFile(regularFilePath).complete();
        catalogVerifier.verify(regularFilePath);
        return receiptFactory.successful(regularFilePath, startedAt);
    }

    @Override
    public synchronized void abort(Throwable failure) {
        Objects.requireNonNull(failure, "failure cannot be null");
        if (closed) {
            return;
        }
        closed = true;
        deleteIncompleteArtifact(failure);
    }

    @Override
    public Path destinationArtifactPath() {
        return destinationArtifactPath;
    }

    /**
     * Skips deletion when nothing was staged locally. When a failure is given, a delete error is
     * suppressed onto it instead of being thrown.
     */
    private void deleteIncompleteArtifact(Throwable failure) {
        if (!materialized) {
            return;
        }
        try {
            regularFile.delete(regularFilePath);
        } catch (IOException cleanupFailure) {
            if (failure != null) {
                failure.addSuppressed(cleanupFailure);
                return;
            }
            throw operationFailure("Could not clean NetBackup regular artifact", cleanupFailure);
        }
    }

    /**
     * The path is compared with Path.equals, so a/b and ./a/b count as different paths.
     */
    private void requireActivePath(Path destinationArtifactPath) {
        ensureOpen();
        Objects.requireNonNull(destinationArtifactPath, "destinationArtifactPath cannot be null");
        if (!this.destinationArtifactPath.equals(destinationArtifactPath)) {
            throw new IllegalArgumentException(
                    "Active NetBackup artifact path is %s, but got %s".formatted(
                            this.destinationArtifactPath, destinationArtifactPath));
        }
    }

    private void requireMaterialized() {
        if (!materialized) {
            throw new IllegalStateException(
                    "NetBackup regular artifact is not materialized: " + destinationArtifactPath);
        }
    }

    private void ensureOpen() {
        if (closed) {
            throw new IllegalStateException("NetBackup artifact operation is already closed");
        }
    }

    /**
     * Appends the destination path to the message so that the failure identifies the artifact.
     */
    private NetBackupOperationException operationFailure(String message, Exception cause) {
        return new NetBackupOperationException(
                message + ": " + destinationArtifactPath,
                cause);
    }
}
