/*
 * Turns a destination artifact context into a NetBackupArtifactOperation. It validates the
 * relative path, derives a provider-side path from it, and uses the payload format to pick the
 * operation type. Block streams become FIFO operations under fifoRoot, and materialized files
 * become regular-file operations under destinationRoot. Each operation captures the configuration
 * clock's instant at open time. complete and abort only null-check and delegate to the operation
 * itself.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.artifact;

import eu.jaldato.pelnovo.datatransfer.DestinationArtifactReceipt;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.DestinationArtifactContext;
import eu.jaldato.pelnovo.datatransfer.netbackup.NetBackupDestinationConfiguration;
import eu.jaldato.pelnovo.datatransfer.mode.TransferMode;
import eu.jaldato.pelnovo.datatransfer.payload.TransferPayloadFormat;

import java.nio.file.Path;
import java.util.Objects;

/**
 * Creates payload-format-specific NetBackup artifact operations.
 */
public final class NetBackupArtifactOperations {

    private final NetBackupDestinationConfiguration configuration;
    private final Path destinationRoot;
    private final NetBackupArtifactTransfer transfer;
    private final NetBackupArtifactReceiptFactory receiptFactory;
    private final NetBackupRegularFile regularFile;
    private final NetBackupFifo fifo;

    public NetBackupArtifactOperations(
            NetBackupDestinationConfiguration configuration,
            Path destinationRoot,
            NetBackupArtifactTransfer transfer,
            NetBackupArtifactReceiptFactory receiptFactory,
            NetBackupRegularFile regularFile,
            NetBackupFifo fifo
    ) {
        this.configuration = Objects.requireNonNull(configuration, "configuration cannot be null");
        this.destinationRoot = Objects.requireNonNull(destinationRoot, "destinationRoot cannot be null");
        this.transfer = Objects.requireNonNull(transfer, "transfer cannot be null");
        this.receiptFactory = Objects.requireNonNull(receiptFactory, "receiptFactory cannot be null");
        this.regularFile = Objects.requireNonNull(regularFile, "regularFile cannot be null");
        this.fifo = Objects.requireNonNull(fifo, "fifo cannot be null");
    }

    /**
     * This overload performs no mode check; the path is validated before any operation object is
     * created.
     */
    public NetBackupArtifactOperation open(DestinationArtifactContext context) {
        Objects.requireNonNull(context, "destination artifact context cannot be null");
        Path destinationArtifactPath = validateArtifactPath(context.relativePath());
        return createOperation(destinationArtifactPath, context.payloadFormat());
    }

    /**
     * Rejects NATIVE_COMMAND unless the payload is MATERIALIZED_FILE, then falls through to the
     * path-only open.
     */
    public NetBackupArtifactOperation open(
            DestinationArtifactContext context,
            TransferMode selectedMode
    ) {
        Objects.requireNonNull(context, "context cannot be null");
        Objects.requireNonNull(selectedMode, "selectedMode cannot be null");
        if (selectedMode == TransferMode.NATIVE_COMMAND
                && context.payloadFormat() != TransferPayloadFormat.MATERIALIZED_FILE) {
            throw new IllegalArgumentException(
                    "Native command transfer requires a regular file artifact"
            );
        }
        return open(context);
    }

    public DestinationArtifactReceipt complete(NetBackupArtifactOperation operation) {
        return Objects.requireNonNull(operation, "operation cannot be null").complete();
    }

    public void abort(NetBackupArtifactOperation operation, Throwable failure) {
        Objects.requireNonNull(failure, "failure cannot be null");
        Objects.requireNonNull(operation, "operation cannot be null").abort(failure);
    }

    /**
     * The switch covers all three payload formats. Both block stream formats share the FIFO
     * operation and differ only in the incremental flag.
     */
    private NetBackupArtifactOperation createOperation(
            Path destinationArtifactPath,
            TransferPayloadFormat payloadFormat
    ) {
        Path providerRelativePath = providerRelativePath(destinationArtifactPath);
        return switch (payloadFormat) {
            case FULL_BLOCK_STREAM -> newFifoOperation(
                    destinationArtifactPath,
                    providerRelativePath,
                    false
            );
            case INCREMENTAL_BLOCK_STREAM -> newFifoOperation(
                    destinationArtifactPath,
                    providerRelativePath,
                    true
            );
            // Regular files resolve under destinationRoot, not fifoRoot.
            case MATERIALIZED_FILE -> new NetBackupRegularFileArtifactOperation(
                    destinationArtifactPath,
                    resolveRegularFilePath(providerRelativePath),
                    regularFile,
                    transfer,
                    receiptFactory,
                    configuration.clock().instant()
            );
        };
    }

    private NetBackupFifoArtifactOperation newFifoOperation(
            Path destinationArtifactPath,
            Path providerRelativePath,
            boolean incrementalStream
    ) {
        return new NetBackupFifoArtifactOperation(
                destinationArtifactPath,
                resolvePath(configuration.fifoRoot(), providerRelativePath, "fifoRoot"),
                configuration.clock().instant(),
                fifo,
                transfer,
                receiptFactory,
                incrementalStream
        );
    }

    /**
     * destinationRoot is held as its own field rather than read from configuration.
     */
    private Path resolveRegularFilePath(Path relativePath) {
        return resolvePath(destinationRoot, relativePath, "destinationRoot");
    }

    /**
     * Accepts only paths that are already normalized and relative. "vm1/disk" passes, while
     * "vm1/./disk" and "a/../b" fail because they differ from their normalized form. "../x" and
     * absolute paths also fail, and a blank path fails first.
     */
    private Path validateArtifactPath(Path artifactPath) {
        Objects.requireNonNull(artifactPath, "relativePath cannot be null");
        Path normalized = artifactPath.normalize();
        if (artifactPath.toString().isBlank()) {
            throw new IllegalArgumentException(
                    "destinationArtifactPath must contain an artifact path: " + artifactPath
            );
        }
        if (artifactPath.isAbsolute()
                || normalized.startsWith("..")
                || !normalized.equals(artifactPath)) {
            throw new IllegalArgumentException(
                    "destinationArtifactPath must be a safe non-empty relative path: "
                            + artifactPath
            );
        }
        requireArtifactFileName(artifactPath);
        return artifactPath;
    }

    /**
     * Normalizes the root and the resolved result, then requires containment. With root "/nb/fifo"
     * and "disk", the result is "/nb/fifo/disk". An absolute relativePath would resolve to itself
     * and fail the startsWith check.
     */
    private Path resolvePath(
            Path root,
            Path relativePath,
            String rootName
    ) {
        Path normalizedRoot = root.normalize();
        Path result = normalizedRoot.resolve(relativePath).normalize();
        if (!result.startsWith(normalizedRoot)) {
            throw new IllegalArgumentException(
                    "destinationArtifactPath escapes " + rootName + ": " + relativePath
            );
        }
        return result;
    }

    /**
     * A numeric final segment is replaced by the parent's last name. "vm1/disk/42" gives "disk",
     * "vm1/disk.img" stays unchanged, and "42" alone stays "42" because it has no parent.
     */
    private Path providerRelativePath(Path destinationArtifactPath) {
        Path fileName = requireArtifactFileName(destinationArtifactPath);
        return isNumericFileName(fileName) ? parentFileName(destinationArtifactPath) : destinationArtifactPath;
    }

    /**
     * Rejects a missing, blank, "." or ".." final segment and returns the segment itself.
     */
    private Path requireArtifactFileName(Path destinationArtifactPath) {
        Path fileName = destinationArtifactPath.getFileName();
        if (fileName == null
                || fileName.toString().isBlank()
                || ".".equals(fileName.toString())
                || "..".equals(fileName.toString())) {
            throw new IllegalArgumentException(
                    "destinationArtifactPath must contain an artifact path: " + destinationArtifactPath
            );
        }
        return fileName;
    }

    /**
     * Uses Long.parseLong, so a signed name such as "-5" counts as numeric, while one beyond the
     * long range does not.
     */
    private boolean isNumericFileName(Path fileName) {
        try {
            Long.parseLong(fileName.toString());
            return true;
        } catch (NumberFormatException ignored) {
            return false;
        }
    }

    private Path parentFileName(Path destinationArtifactPath) {
        Path artifactPath = destinationArtifactPath.getParent();
        return artifactPath == null ? destinationArtifactPath : fileNameOrPath(artifactPath, destinationArtifactPath);
    }

    /**
     * Falls back to the whole path when the parent has no file name.
     */
    private Path fileNameOrPath(Path artifactPath, Path destinationArtifactPath) {
        Path artifactName = artifactPath.getFileName();
        return artifactName == null ? destinationArtifactPath : artifactName;
    }
}
