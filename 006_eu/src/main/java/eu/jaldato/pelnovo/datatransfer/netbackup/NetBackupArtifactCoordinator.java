/*
 * Coordinates NetBackup artifact transfers so that at most one artifact operation is active at a
 * time, with every state change done under the object's lock. Opening an operation picks its kind
 * from the source format: NetBackup disk formats start a save operation right away, and the listed
 * regular-file formats write to a checked path under the destination root. Prepare, write and copy
 * calls go to the active operation, and completing or aborting releases it. Callers must open an
 * operation before calling prepare, write or copy, then end with complete or abort.
 */
package eu.jaldato.pelnovo.datatransfer.netbackup;

import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.artifact.NetBackupRegularFile;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.cli.NetBackupCatalogVerifier;
import eu.jaldato.pelnovo.datatransfer.DestinationArtifactReceipt;
import eu.jaldato.pelnovo.datatransfer.destination.ArtifactTransferContext;
import eu.jaldato.pelnovo.datatransfer.source.TransferSourceFormat;

import java.nio.ByteBuffer;
import java.nio.file.Path;
import java.util.Objects;
import java.util.Set;

public final class NetBackupArtifactCoordinator {
    private final NetBackupDestinationConfiguration configuration;
    private final Path destinationRoot;
    private final NetBackupSaveOperation saveOperation;
    private final NetBackupArtifactReceiptFactory receiptFactory;
    private final NetBackupRegularFile regularFile;
    private final NetBackupCatalogVerifier catalogVerifier;
    /**
     * Set by open and cleared by complete, or by abort when the aborted operation is this one.
     */
    private NetBackupArtifactOperation activeOperation;

    public NetBackupArtifactCoordinator(
            NetBackupDestinationConfiguration configuration,
            Path destinationRoot,
            NetBackupSaveOperation saveOperation,
            NetBackupArtifactReceiptFactory receiptFactory,
            NetBackupRegularFile regularFile,
            NetBackupCatalogVerifier catalogVerifier) {
        this.configuration = Objects.requireNonNull(configuration, "configuration cannot be null");
        this.destinationRoot = Objects.requireNonNull(destinationRoot, "destinationRoot cannot be null");
        this.saveOperation = Objects.requireNonNull(saveOperation, "saveOperation cannot be null");
        this.receiptFactory = Objects.requireNonNull(receiptFactory, "receiptFactory cannot be null");
        this.regularFile = Objects.requireNonNull(regularFile, "regularFile cannot be null");
        this.catalogVerifier = Objects.requireNonNull(catalogVerifier, "catalogVerifier cannot be null");
    }

    synchronized NetBackupArtifactOperation open(ArtifactTransferContext context) {
        Objects.requireNonNull(context, "artifact transfer context cannot be null");
        // A second open is rejected while an earlier operation is still active, whatever its path.
        if (activeOperation != null) {
            throw new IllegalStateException("A NetBackup artifact operation is already active for: "
                    + activeOperation.destinationArtifactPath());
        }
        NetBackupArtifactOperation operation = createOperation(context);
        activeOperation = operation;
        return operation;
    }

    private NetBackupArtifactOperation createOperation(ArtifactTransferContext context) {
        Path destinationArtifactPath = context.destinationArtifactPath();
        Path providerRelativePath = providerRelativePath(destinationArtifactPath);
        // Both NetBackup disk formats stream through a save operation started here with the
        // provider-relative path, and the last argument is true only for the incremental disk
        // format.
        if (context.sourceFormat() == TransferSourceFormat.NETBACKUP_FULL_DISK
                || context.sourceFormat() == TransferSourceFormat.NETBACKUP_INCREMENTAL_DISK) {
            return new NetBackupFifoArtifactOperation(
                    destinationArtifactPath,
                    configuration.clock().instant(),
                    saveOperation.start(providerRelativePath),
                    receiptFactory,
                    context.sourceFormat() == TransferSourceFormat.NETBACKUP_INCREMENTAL_DISK);
        }
        // Any other format must be one of the regular-file formats, otherwise it is rejected
        // before any operation is created.
        if (!isRegularFileFormat(context.sourceFormat())) {
            throw new IllegalArgumentException(
                    "Unsupported NetBackup transfer source format: " + context.sourceFormat());
        }
        return new NetBackupRegularFileArtifactOperation(
                destinationArtifactPath,
                resolveRegularFilePath(providerRelativePath),
                regularFile,
                saveOperation,
                receiptFactory,
                configuration.clock().instant(),
                catalogVerifier);
    }

    private boolean isRegularFileFormat(TransferSourceFormat format) {
        return Set.of(
                        TransferSourceFormat.VM_METADATA,
                        TransferSourceFormat.VM_METADATA_INCREMENTAL,
                        TransferSourceFormat.DISK_METADATA,
                        TransferSourceFormat.DISK_METADATA_INCREMENTAL,
                        TransferSourceFormat.DISK_IMAGE,
                        TransferSourceFormat.DISK_IMAGE_INCREMENTAL,
                        TransferSourceFormat.EXCLUDED_DISK,
                        TransferSourceFormat.GENERIC_INCREMENTAL_FULL_DATABASE,
                        TransferSourceFormat.GENERIC_INCREMENTAL_INCREMENTAL_DATABASE,
                        TransferSourceFormat.GENERIC_INCREMENTAL_INCREMENTAL_CHANGED_BLOCK_METADATA)
                .contains(format);
    }

    private Path resolveRegularFilePath(Path relativePath) {
        // Rejects blank, absolute or parent-escaping paths, and any path that normalizing would
        // change. Example: "vm/disk" passes, "../x" starts with "..", and "a/../b" normalizes to
        // "b", which is not equal to the input, so it is rejected.
        Path normalized = relativePath.normalize();
        if (relativePath.toString().isBlank()
                || relativePath.isAbsolute()
                || normalized.startsWith("..")
                || !normalized.equals(relativePath)) {
            throw new IllegalArgumentException(
                    "destinationArtifactPath must be a safe non-empty relative path: " + relativePath);
        }
        Path normalizedRoot = destinationRoot.normalize();
        // The containment check is repeated on the resolved path against the normalized root.
        Path result = normalizedRoot.resolve(normalized).normalize();
        if (!result.startsWith(normalizedRoot)) {
            throw new IllegalArgumentException(
                    "destinationArtifactPath escapes destinationRoot: " + relativePath);
        }
        return result;
    }

    private Path providerRelativePath(Path destinationArtifactPath) {
        // A missing or blank file name is rejected before the numeric test runs.
        Path fileName = destinationArtifactPath.getFileName();
        if (fileName == null || fileName.toString().isBlank()) {
            throw new IllegalArgumentException(
                    "destinationArtifactPath must contain an artifact path: " + destinationArtifactPath);
        }
        // When the last name parses as a long, the parent's name is used instead. Example:
        // "vm1/disk0/42" gives "disk0", "vm1/disk.img" is returned as it is, and a lone "42" has
        // no parent, so the full path is returned.
        try {
            Long.parseLong(fileName.toString());
            Path artifactPath = destinationArtifactPath.getParent();
            Path artifactName = artifactPath == null ? null : artifactPath.getFileName();
            return artifactName == null ? destinationArtifactPath : artifactName;
        } catch (NumberFormatException ignored) {
            return destinationArtifactPath;
        }
    }

    /**
     * Prepare, write and copy all go to whichever operation is active; the path is used in the
     * error message and passed on to the operation, not matched against it here.
     */
    public synchronized void prepare(Path destinationArtifactPath) {
        requireActiveOperation(destinationArtifactPath).prepare(destinationArtifactPath);
    }

    public synchronized int write(Path destinationArtifactPath, ByteBuffer buffer, long position) {
        return requireActiveOperation(destinationArtifactPath).write(destinationArtifactPath, buffer, position);
    }

    public synchronized long copy(Path sourcePath, Path destinationArtifactPath) {
        return requireActiveOperation(destinationArtifactPath).copy(sourcePath, destinationArtifactPath);
    }

    /**
     * Only the current operation can complete, and it is released in the finally block even when
     * complete throws.
     */
    synchronized DestinationArtifactReceipt complete(NetBackupArtifactOperation operation) {
        requireCurrent(operation);
        try {
            return operation.complete();
        } finally {
            activeOperation = null;
        }
    }

    /**
     * Unlike complete, abort accepts an operation that is no longer current, and clears the slot
     * only when it holds this same operation.
     */
    synchronized void abort(NetBackupArtifactOperation operation, Throwable failure) {
        Objects.requireNonNull(operation, "operation cannot be null");
        Objects.requireNonNull(failure, "failure cannot be null");
        try {
            operation.abort(failure);
        } finally {
            if (activeOperation == operation) {
                activeOperation = null;
            }
        }
    }

    private NetBackupArtifactOperation requireActiveOperation(Path destinationArtifactPath) {
        if (activeOperation == null) {
            throw new IllegalStateException(
                    "No active NetBackup artifact operation for: " + destinationArtifactPath);
        }
        return activeOperation;
    }

    private void requireCurrent(NetBackupArtifactOperation operation) {
        Objects.requireNonNull(operation, "operation cannot be null");
        if (activeOperation != operation) {
            throw new IllegalStateException("NetBackup artifact operation is no longer active");
        }
    }
}
