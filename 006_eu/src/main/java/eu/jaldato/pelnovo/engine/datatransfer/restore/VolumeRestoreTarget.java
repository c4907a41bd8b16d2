/*
 * Writes a restored disk image into an existing file or device through a positioned FileChannel,
 * moving from OPEN to RESTORING and then to COMPLETED, ABORTED or CLOSED. A caller sets the
 * logical size and writes the base image strictly in order up to that size. It may then set a size
 * again to switch to incremental writes at any position inside it, and it finishes with complete,
 * abort or close. Each write reports its bytes to the monitor at once, except the write that
 * finishes the base; complete reports those bytes after it has forced the data to storage.
 */
package eu.jaldato.pelnovo.engine.datatransfer.restore;

import eu.jaldato.pelnovo.datatransfer.api.RestoreTarget;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Collection;
import java.util.List;

public final class VolumeRestoreTarget implements RestoreTarget, AutoCloseable {
    private enum State {
        OPEN,
        RESTORING,
        COMPLETED,
        ABORTED,
        CLOSED
    }

    private final FileChannel channel;
    private final ProgressMonitor monitor;
    private State state = State.OPEN;
    private long logicalSize;
    /**
     * Counts bytes from the sequential base pass only; it stops growing once incremental mode
     * starts, and the next base write must start exactly at this value.
     */
    private long transferred;
    /**
     * Holds the byte count of the write that finished the base, which is reported only after
     * complete has forced the data to storage.
     */
    private long pendingProgress;
    private boolean incremental;

    private VolumeRestoreTarget(FileChannel channel, ProgressMonitor monitor) {
        this.channel = channel;
        this.monitor = monitor;
    }

    public static VolumeRestoreTarget open(Path path, ProgressMonitor monitor) throws IOException {
        return open(path, monitor, List.of());
    }

    public static VolumeRestoreTarget open(
            Path path,
            ProgressMonitor monitor,
            Collection<Path> protectedArtifacts) throws IOException {
        for (Path protectedArtifact : protectedArtifacts) {
            // An artifact matches either by its normalized absolute path or, when it exists, by
            // being the same file reached through a link or another spelling of the path.
            if (path.toAbsolutePath().normalize().equals(protectedArtifact.toAbsolutePath().normalize())
                    || (Files.exists(protectedArtifact) && Files.isSameFile(protectedArtifact, path))) {
                throw new IOException("Restore target refers to a stored backup artifact");
            }
        }
        // The channel is opened with WRITE but without CREATE or TRUNCATE_EXISTING, so the target
        // must already exist and keeps its current length.
        return new VolumeRestoreTarget(FileChannel.open(path, StandardOpenOption.WRITE), monitor);
    }

    @Override
    public void establishLogicalSize(long size) {
        if (state == State.RESTORING) {
            // A second call is accepted only once the base is fully written; for example, size 100
            // needs transferred == 100. Any later calls keep incremental mode.
            if (!incremental && transferred != logicalSize) {
                throw new IllegalStateException("Volume base restore is incomplete");
            }
            incremental = true;
        } else {
            requireState(State.OPEN);
        }
        if (size < 0) {
            throw new IllegalArgumentException("Logical disk size cannot be negative");
        }
        logicalSize = size;
        state = State.RESTORING;
    }

    @Override
    public int write(ByteBuffer buffer, long position) {
        requireState(State.RESTORING);
        // Every write must fit below logicalSize. In base mode each write must also start where
        // the last one ended, so a partial write of 30 of 40 bytes at position 60 makes the next
        // required position 90.
        if (position < 0 || (!incremental && position != transferred)
                || buffer.remaining() > logicalSize - position) {
            throw new IllegalArgumentException(
                    "Volume restore requires writes within the logical disk size and a sequential base");
        }
        try {
            int written = channel.write(buffer, position);
            if (!incremental) {
                transferred += written;
            }
            // With size 100, base writes of 60 and then 40 report 60 at once and hold the final 40
            // until complete.
            if (!incremental && transferred == logicalSize) {
                pendingProgress += written;
            } else {
                monitor.updateByteCount(written);
            }
            return written;
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    @Override
    public void complete() {
        requireState(State.RESTORING);
        if (!incremental && transferred != logicalSize) {
            throw new IllegalStateException("Volume restore is incomplete");
        }
        try {
            // force(true) also flushes file metadata, and it runs before the held progress is
            // reported, so the monitor reaches the full count only for data already on storage.
            channel.force(true);
            channel.close();
            monitor.updateByteCount(pendingProgress);
            pendingProgress = 0;
            state = State.COMPLETED;
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    @Override
    public void abort(Throwable failure) {
        // Once the target is in a terminal state, abort does nothing, so cleanup code can call it
        // more than once.
        if (state == State.COMPLETED || state == State.ABORTED || state == State.CLOSED) {
            return;
        }
        state = State.ABORTED;
        try {
            channel.close();
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    @Override
    public void close() throws IOException {
        // After complete or abort the state is kept. The channel is closed regardless, which has
        // no effect on an already closed FileChannel.
        if (state == State.OPEN || state == State.RESTORING) {
            state = State.CLOSED;
        }
        channel.close();
    }

    private void requireState(State expected) {
        if (state != expected) {
            throw new IllegalStateException("Restore target is " + state + "; expected " + expected);
        }
    }
}
