package eu.jaldato.pelnovo.datatransfer.netbackup;

import eu.jaldato.pelnovo.datatransfer.DestinationArtifactReceipt;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.NetBackupOperationException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.WritableByteChannel;
import java.nio.file.Path;
import java.time.Instant;
import java.util.Objects;

/**
 * Streams one disk artifact into a running NetBackup save through its FIFO. A full-disk stream must
 * arrive in order (each write at the position where the previous one ended); an incremental stream
 * is passed on in the order it arrives, since its own format carries the block offsets. complete
 * waits for the save and reports the FIFO path as the provider location; abort stops the save.
 */
final class NetBackupFifoArtifactOperation implements NetBackupArtifactOperation {

    private final Path destinationArtifactPath;
    private final Instant startedAt;
    private final NetBackupSaveOperation.ActiveSave save;
    private final NetBackupArtifactReceiptFactory receiptFactory;
    private final boolean incrementalStream;
    private final WritableByteChannel producer;
    private long written;
    private boolean closed;

    NetBackupFifoArtifactOperation(
            Path destinationArtifactPath,
            Instant startedAt,
            NetBackupSaveOperation.ActiveSave save,
            NetBackupArtifactReceiptFactory receiptFactory,
            boolean incrementalStream) {
        this.destinationArtifactPath = Objects.requireNonNull(destinationArtifactPath, "destinationArtifactPath cannot be null");
        this.startedAt = Objects.requireNonNull(startedAt, "startedAt cannot be null");
        this.save = Objects.requireNonNull(save, "save cannot be null");
        this.receiptFactory = Objects.requireNonNull(receiptFactory, "receiptFactory cannot be null");
        this.incrementalStream = incrementalStream;
        this.producer = Channels.newChannel(save.producer());
    }

    @Override
    public Path destinationArtifactPath() {
        return destinationArtifactPath;
    }

    /**
     * The save and its FIFO are already running; only the path is checked.
     */
    @Override
    public synchronized void prepare(Path destinationArtifactPath) {
        requireActivePath(destinationArtifactPath);
    }

    @Override
    public synchronized int write(Path destinationArtifactPath, ByteBuffer source, long position) {
        requireActivePath(destinationArtifactPath);
        Objects.requireNonNull(source, "buffer cannot be null");
        if (!incrementalStream && position != written) {
            throw new IllegalStateException("NetBackup FIFO stream of %s expects position %d, got %d"
                    .formatted(this.destinationArtifactPath, written, position));
        }
        try {
            int count = 0;
            while (source.hasRemaining()) {
                count += producer.write(source);
            }
            written += count;
            return count;
        } catch (IOException exception) {
            throw new NetBackupOperationException("Could not write NetBackup FIFO artifact: " + this.destinationArtifactPath, exception);
        }
    }

    @Override
    public synchronized DestinationArtifactReceipt complete() {
        ensureOpen();
        closed = true;
        save.complete();
        return receiptFactory.successful(save.fifoPath(), startedAt);
    }

    @Override
    public synchronized void abort(Throwable failure) {
        Objects.requireNonNull(failure, "failure cannot be null");
        if (closed) {
            return;
        }
        closed = true;
        save.abort(failure);
    }

    private void requireActivePath(Path destinationArtifactPath) {
        ensureOpen();
        Objects.requireNonNull(destinationArtifactPath, "destinationArtifactPath cannot be null");
        if (!this.destinationArtifactPath.equals(destinationArtifactPath)) {
            throw new IllegalArgumentException(
                    "Active NetBackup artifact path is %s, but got %s".formatted(
                            this.destinationArtifactPath, destinationArtifactPath));
        }
    }

    private void ensureOpen() {
        if (closed) {
            throw new IllegalStateException("NetBackup artifact operation is already closed");
        }
    }
}
