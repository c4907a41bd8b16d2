/*
 * Reads a file channel through one 8 MiB direct buffer that is filled eagerly at construction and
 * refilled whenever it runs dry, reporting each delivered byte count to a progress monitor.
 * Between calls the buffer stays in read mode. The end-of-file flag is set only when a channel
 * read returns -1, which means no bytes were added, so the buffer is empty whenever the flag is
 * set. Once set, the flag never clears, so later reads keep returning -1.
 */
package eu.jaldato.pelnovo.engine.util.transfer.strategy.filechannel;

import eu.jaldato.pelnovo.engine.backupprovider.filesystem.ProgressMonitorFactory;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.util.transfer.core.DataReadable;
import lombok.Getter;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

@Getter
public class FileChannelReadable implements DataReadable {

    /**
     * 8 * 1024 * 1024 = 8 MiB, allocated off-heap once per reader.
     */
    private static final int BUFFER_SIZE = 8 * 1024 * 1024;
    private static final int END_OF_FILE = -1;

    private final FileChannel fileChannel;
    private final AbstractProgressMonitor progressMonitor;
    private final ByteBuffer buffer;
    private boolean reachedEndOfFile;

    public FileChannelReadable(FileChannel fileChannel) throws IOException {
        this(fileChannel, ProgressMonitorFactory.createBlank());
    }

    public FileChannelReadable(FileChannel fileChannel, AbstractProgressMonitor progressMonitor) throws IOException {
        this.fileChannel = fileChannel;
        this.progressMonitor = progressMonitor;
        reachedEndOfFile = false;
        buffer = initBuffer();
    }

    /**
     * Runs in the constructor, so creating a reader already consumes up to 8 MiB from the
     * channel's current position; an empty file sets the flag here.
     */
    private ByteBuffer initBuffer() throws IOException {
        ByteBuffer allocatedBuffer = ByteBuffer.allocateDirect(BUFFER_SIZE);
        if (fileChannel.read(allocatedBuffer) == END_OF_FILE) {
            reachedEndOfFile = true;
        }
        // flip switches from filling to draining: the limit becomes the number of bytes just read
        // and the position returns to 0.
        allocatedBuffer.flip();
        return allocatedBuffer;
    }

    @Override
    public int read() throws IOException {
        // Because the flag implies an empty buffer, checking it after the refill is enough to
        // detect the end of data.
        refillBufferIfEmpty();
        if (reachedEndOfFile) {
            return END_OF_FILE;
        }
        progressMonitor.updateByteCount(1L);
        // Masking maps the signed byte to 0..255, for example (byte) -1 becomes 255, so only end
        // of file returns -1.
        return buffer.get() & 0xFF;
    }

    @Override
    public int read(byte[] bytes, int offset, int length) throws IOException {
        int read = 0;
        refillBufferIfEmpty();
        // Copies in chunks of min(remaining, still wanted). Example: length 10 MiB with a full 8
        // MiB buffer copies 8 MiB, refills, then copies 2 MiB, returning 10 MiB unless the file
        // ends first.
        while (!reachedEndOfFile && read < length) {
            int numberOfBytesInTheBuffer = buffer.remaining();
            buffer.get(bytes, offset + read, Math.min(numberOfBytesInTheBuffer, length - read));
            // The count comes from how far the buffer position moved, which equals the chunk size
            // just copied.
            read += (numberOfBytesInTheBuffer - buffer.remaining());
            refillBufferIfEmpty();
        }
        // Returns -1 only when nothing was copied; a short final read returns its count and the
        // next call returns -1. A length of 0 returns 0 before end of file.
        if (reachedEndOfFile && read == 0) {
            return END_OF_FILE;
        }
        // Progress is reported once per call with the total, not once per chunk.
        progressMonitor.updateByteCount(read);
        return read;
    }

    @Override
    public int read(byte[] bytes) throws IOException {
        return read(bytes, 0, bytes.length);
    }

    @Override
    public void close() throws IOException {
        fileChannel.close();
    }

    /**
     * Refills only when fully drained, so unread data is never discarded. On an empty buffer
     * compact sets the position to 0 and the limit to capacity, letting the read fill all 8 MiB;
     * flip then restores read mode.
     */
    private void refillBufferIfEmpty() throws IOException {
        if (!buffer.hasRemaining() && !reachedEndOfFile) {
            buffer.compact();
            if (fileChannel.read(buffer) == END_OF_FILE) {
                reachedEndOfFile = true;
            }
            buffer.flip();
        }
    }
}
