/*
 * Materializes a full artifact by reflinking an existing base file to a new destination and
 * writing changed blocks over the clone. open checks that a defined logical size exists, resolves
 * both paths, refuses a destination that already exists, clones the base and opens a write
 * channel. On any failure it closes the channel and deletes the partial file. Block writes and
 * final completion go through a block-access NioDestinationArtifact delegate that shares the same
 * channel and path. complete sets the file to the logical size and adds the base path to the
 * receipt attributes. The finished flag makes complete and abort usable only once.
 */
package eu.jaldato.pelnovo.datatransfer.destination.nio;

import eu.jaldato.pelnovo.datatransfer.DestinationArtifactReceipt;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.BlockAccessTransferAccess;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.ChangedBlockTransferAccess;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.DestinationArtifact;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.DestinationArtifactContext;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.DestinationTransferAccess;
import eu.jaldato.pelnovo.datatransfer.mode.TransferMode;
import eu.jaldato.pelnovo.datatransfer.shared.DataTransferRegistry;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.Clock;
import java.util.LinkedHashMap;
import java.util.Objects;

final class SyntheticNioDestinationArtifact implements DestinationArtifact {

    /**
     * This is the receipt attribute key, the same string as
     * NioDestinations.SYNTHETIC_BASE_PATH_ATTRIBUTE.
     */
    private static final String SYNTHETIC_BASE_PATH_ATTRIBUTE = "syntheticBasePath";
    private final NioDestinationArtifact delegate;
    private final FileChannel channel;
    private final Path destination;
    private final long logicalSize;
    private final Path baseRelativePath;
    private final ChangedBlockTransferAccess access = new SyntheticChangedBlockAccess();
    private boolean finished;

    private SyntheticNioDestinationArtifact(FileChannel channel, Path destination, DestinationArtifactContext context,
                                            NioDestinationPathResolver resolver, Path baseRelativePath, Clock clock) {
        this.channel = channel;
        this.baseRelativePath = baseRelativePath;
        this.destination = destination;
        this.logicalSize = context.sourceSize().bytes();
        // The delegate writes through the same channel and always has sparsification set to
        // UNSUPPORTED, whatever the destination configuration says.
        this.delegate = new NioDestinationArtifact(TransferMode.BLOCK_ACCESS, channel, destination,
                context.relativePath(), resolver, clock, SparsifyMode.UNSUPPORTED);
    }

    static DestinationArtifact open(DestinationArtifactContext context, NioDestinationPathResolver resolver,
                                    Path baseRelativePath, Clock clock) throws IOException {
        // A defined size is required because complete sizes the file to it and applyChangedBlock
        // checks ranges against it.
        if (context.sourceSize() == null || !context.sourceSize().isDefined()) {
            throw new IllegalArgumentException("Synthetic full materialization requires a logical source size");
        }
        Path base = resolver.resolveExisting(baseRelativePath);
        Path destination = resolver.prepareForWrite(context.relativePath());
        // With NOFOLLOW_LINKS, a symlink already at the destination counts as existing even if its
        // target is missing.
        if (Files.exists(destination, LinkOption.NOFOLLOW_LINKS)) {
            throw new IOException("Synthetic full artifact already exists: " + destination);
        }
        FileChannel channel = null;
        try {
            DataTransferRegistry.commandLineExecutor().reflink(base, destination);
            // If the clone turned out to be the same file as the base, writing changed blocks
            // would alter the base, so open stops here.
            if (Files.isSameFile(base, destination)) {
                throw new IOException("Synthetic base clone must be independent from its base");
            }
            // The channel is opened without CREATE or TRUNCATE_EXISTING, so the file made by
            // reflink must exist and its cloned content is kept.
            channel = FileChannel.open(destination, StandardOpenOption.WRITE, LinkOption.NOFOLLOW_LINKS);
            return new SyntheticNioDestinationArtifact(channel, destination, context, resolver, baseRelativePath, clock);
        } catch (IOException | RuntimeException failure) {
            // Cleanup errors are attached as suppressed to the original failure, which is then
            // rethrown.
            cleanupPartialArtifact(channel, destination, failure);
            throw failure;
        }
    }

    private static void cleanupPartialArtifact(FileChannel channel, Path destination, Throwable failure) {
        try {
            if (channel != null) {
                channel.close();
            }
        } catch (IOException cleanupFailure) {
            failure.addSuppressed(cleanupFailure);
        }
        try {
            Files.deleteIfExists(destination);
        } catch (IOException cleanupFailure) {
            failure.addSuppressed(cleanupFailure);
        }
    }

    @Override
    public DestinationTransferAccess access() {
        return access;
    }

    @Override
    public synchronized DestinationArtifactReceipt complete() {
        requireActive();
        try {
            // Truncation shrinks a clone that is larger than the source. If the clone is smaller,
            // a single zero byte is written at the last position to extend it. For example, with a
            // 4096-byte clone and a logical size of 8192, truncate does nothing, the size 4096 is
            // less than 8192, and the write at offset 8191 makes the file 8192 bytes long.
            channel.truncate(logicalSize);
            if (logicalSize > 0 && channel.size() < logicalSize) {
                channel.write(ByteBuffer.allocate(1), logicalSize - 1);
            }
            DestinationArtifactReceipt receipt = delegate.complete();
            // The delegate's attributes are copied into an ordered mutable map so the base path
            // can be appended after them.
            LinkedHashMap<String, String> attributes = new LinkedHashMap<>(receipt.providerAttributes());
            attributes.put(SYNTHETIC_BASE_PATH_ATTRIBUTE, baseRelativePath.toString());
            // finished is set only after the delegate succeeds, so if completion throws, the
            // artifact is still active.
            finished = true;
            return new DestinationArtifactReceipt(receipt.providerLocation(), receipt.startedAt(),
                    receipt.completedAt(), attributes);
        } catch (IOException failure) {
            throw new IllegalStateException("Cannot complete synthetic full artifact", failure);
        }
    }

    @Override
    public synchronized void abort(Throwable cause) {
        Objects.requireNonNull(cause, "cause cannot be null");
        requireActive();
        // Closing the channel and deleting the clone add any errors as suppressed to the caller's
        // cause.
        cleanupPartialArtifact(channel, destination, cause);
        finished = true;
    }

    private void requireActive() {
        if (finished) {
            throw new IllegalStateException("Synthetic artifact is already finished");
        }
    }

    private final class SyntheticChangedBlockAccess implements ChangedBlockTransferAccess {
        @Override
        public int applyChangedBlock(ByteBuffer buffer, long diskOffset) {
            requireActive();
            Objects.requireNonNull(buffer, "buffer cannot be null");
            // The subtraction form avoids overflowing diskOffset plus remaining. With a logical
            // size of 8192 and an offset of 8000, up to 192 remaining bytes are accepted and 193
            // are rejected. An offset equal to the logical size is allowed only for an empty
            // buffer.
            if (diskOffset < 0 || diskOffset > logicalSize || buffer.remaining() > logicalSize - diskOffset) {
                throw new IllegalArgumentException("Changed block range exceeds the logical image size");
            }
            // The cast holds because the delegate was built in BLOCK_ACCESS mode, and the
            // delegate's write result is returned unchanged.
            return ((BlockAccessTransferAccess) delegate.access()).write(buffer, diskOffset);
        }
    }
}
