package eu.jaldato.pelnovo.datatransfer.destination.nio;

import eu.jaldato.pelnovo.datatransfer.DestinationArtifactReceipt;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.BlockAccessTransferAccess;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.DestinationArtifact;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.DestinationTransferAccess;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.NativeCommandTransferAccess;
import eu.jaldato.pelnovo.datatransfer.mode.TransferMode;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.Clock;
import java.time.Instant;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

/**
 * One artifact file under an NIO destination root, written through the channel it was opened with: block by block at
 * absolute offsets, or as one copy of a source file. Completing closes the channel and reports the file's absolute
 * path; aborting closes the channel and deletes the partial file.
 */
final class NioDestinationArtifact implements DestinationArtifact {

    private final FileChannel channel;
    private final Path destination;
    private final Path relativePath;
    private final NioDestinationPathResolver resolver;
    private final Clock clock;
    private final Instant startedAt;
    private final DestinationTransferAccess access;
    private final SparsifyingBlockAccess sparsifyingAccess;
    private boolean finished;

    NioDestinationArtifact(TransferMode mode, FileChannel channel, Path destination, Path relativePath,
                           NioDestinationPathResolver resolver, Clock clock, SparsifyMode sparsifyMode) {
        this.channel = Objects.requireNonNull(channel, "channel cannot be null");
        this.destination = Objects.requireNonNull(destination, "destination cannot be null");
        this.relativePath = Objects.requireNonNull(relativePath, "relativePath cannot be null");
        this.resolver = Objects.requireNonNull(resolver, "resolver cannot be null");
        this.clock = Objects.requireNonNull(clock, "clock cannot be null");
        this.startedAt = clock.instant();
        if (Objects.requireNonNull(mode, "mode cannot be null") == TransferMode.NATIVE_COMMAND) {
            this.sparsifyingAccess = null;
            this.access = new ChannelCopyAccess();
        } else if (sparsifyMode == SparsifyMode.SUPPORTED) {
            this.sparsifyingAccess = new SparsifyingBlockAccess(new ChannelBlockAccess());
            this.access = sparsifyingAccess;
        } else {
            this.sparsifyingAccess = null;
            this.access = new ChannelBlockAccess();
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
            // Zero blocks skipped at the end leave the file short: one zero byte at the last offset gives it its
            // logical size again, as a hole.
            if (sparsifyingAccess != null && channel.size() < sparsifyingAccess.logicalSize()) {
                channel.write(ByteBuffer.allocate(1), sparsifyingAccess.logicalSize() - 1);
            }
            channel.close();
            String location = resolver.resolveExisting(relativePath).toString();
            finished = true;
            return new DestinationArtifactReceipt(Optional.of(location), Optional.of(startedAt),
                    Optional.of(clock.instant()), Map.of("provider", NioDestinations.NIO_PROVIDER));
        } catch (IOException failure) {
            throw new IllegalStateException("Cannot complete NIO destination artifact " + destination, failure);
        }
    }

    @Override
    public synchronized void abort(Throwable cause) {
        Objects.requireNonNull(cause, "cause cannot be null");
        requireActive();
        finished = true;
        try {
            channel.close();
        } catch (IOException cleanupFailure) {
            cause.addSuppressed(cleanupFailure);
        }
        try {
            Files.deleteIfExists(destination);
        } catch (IOException cleanupFailure) {
            cause.addSuppressed(cleanupFailure);
        }
    }

    private synchronized void requireActive() {
        if (finished) {
            throw new IllegalStateException("NIO destination artifact is already finished");
        }
    }

    private final class ChannelBlockAccess implements BlockAccessTransferAccess {
        @Override
        public int write(ByteBuffer buffer, long position) {
            requireActive();
            Objects.requireNonNull(buffer, "buffer cannot be null");
            try {
                int written = 0;
                // A positional write may take fewer bytes than remain, so the offset moves on by what was written.
                while (buffer.hasRemaining()) {
                    written += channel.write(buffer, position + written);
                }
                return written;
            } catch (IOException failure) {
                throw new IllegalStateException("Cannot write block access data to " + destination, failure);
            }
        }
    }

    private final class ChannelCopyAccess implements NativeCommandTransferAccess {
        @Override
        public long transfer(Path sourcePath) {
            requireActive();
            Objects.requireNonNull(sourcePath, "sourcePath cannot be null");
            try (FileChannel source = FileChannel.open(sourcePath, StandardOpenOption.READ)) {
                channel.truncate(0);
                long size = source.size();
                long copied = 0;
                while (copied < size) {
                    long count = channel.transferFrom(source, copied, size - copied);
                    if (count <= 0) {
                        break;
                    }
                    copied += count;
                }
                return channel.size();
            } catch (IOException failure) {
                throw new IllegalStateException("Cannot copy " + sourcePath + " to " + destination, failure);
            }
        }
    }
}
