/*
 * Reads blocks from a file by absolute position, using one read-only FileChannel that is opened at
 * construction and held until close. The block size is only validated and reported back to
 * callers, who can size their buffers from it. Reads use whatever buffer is passed in. I/O
 * failures during open, read and close surface as IllegalStateException.
 */
package eu.jaldato.pelnovo.datatransfer.source.adapters.nio;

import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReader;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Objects;

public final class NioBlockAccessReader implements BlockAccessReader {

    private final FileChannel channel;
    private final int transferBlockSize;

    /**
     * A null path or a block size of zero or less is rejected before the file is opened, so bad
     * arguments never leave a channel open.
     */
    private NioBlockAccessReader(final Path sourcePath, final int transferBlockSize) {
        this.transferBlockSize = transferBlockSize;
        Objects.requireNonNull(sourcePath, "sourcePath cannot be null");

        if (transferBlockSize <= 0) {
            throw new IllegalArgumentException("transferBlockSize must be positive");
        }

        this.channel = openChannel(sourcePath);
    }

    public static NioBlockAccessReader create(final Path sourcePath, final int transferBlockSize) {
        return new NioBlockAccessReader(sourcePath, transferBlockSize);
    }

    @Override
    public int read(final byte[] buffer, final long position) {
        Objects.requireNonNull(buffer, "buffer cannot be null");

        try {
            // The positional read fills at most buffer.length bytes and leaves the channel's own
            // position unchanged. It returns the count read, which may be short, or -1 when
            // position is at or past the end of the file.
            return channel.read(ByteBuffer.wrap(buffer), position);
        } catch (IOException ex) {
            throw new IllegalStateException("Cannot read block access data using NIO", ex);
        }
    }

    @Override
    public int transferBlockSize() {
        return transferBlockSize;
    }

    @Override
    public void close() {
        try {
            channel.close();
        } catch (IOException ex) {
            throw new IllegalStateException("Cannot close block access reader", ex);
        }
    }

    private FileChannel openChannel(final Path sourcePath) {
        try {
            return FileChannel.open(sourcePath, StandardOpenOption.READ);
        } catch (IOException ex) {
            throw new IllegalStateException("Cannot open source path for NIO block access", ex);
        }
    }
}
