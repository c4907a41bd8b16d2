/*
 * Writes, seeks and truncates through a seekable channel and reports moved bytes to an optional
 * progress monitor. Writes report the count the channel accepted, seeks report the signed distance
 * moved, and truncation reports nothing.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;

public class SeekableByteChannelWriter implements AutoCloseable {
    private final SeekableByteChannel channel;
    private final ProgressMonitor progressMonitor;

    public void write(final byte[] bytes) throws IOException {
        var buffer = ByteBuffer.wrap(bytes);
        // Only the count the channel accepted is reported, which can be fewer bytes than the
        // buffer holds.
        var written = channel.write(buffer);
        updateProgress(written);
    }

    public void write(final byte[] bytes, final int off, final int len) throws IOException {
        var buffer = ByteBuffer.wrap(bytes, off, len);
        var written = channel.write(buffer);
        updateProgress(written);
    }

    public void seek(long pos) throws IOException {
        long current = this.channel.position();
        this.channel.position(pos);
        // The distance can be negative. For example, seeking from 100 back to 40 reports -60, so
        // the monitor's total follows the net change in position.
        updateProgress(pos - current);
    }

    public long getFilePointer() throws IOException {
        return channel.position();
    }

    public void setLength(final long length) throws IOException {
        this.channel.truncate(length);
    }

    @Override
    public void close() throws IOException {
        // Tolerates a null channel and repeated close calls.
        if (channel != null && channel.isOpen()) {
            channel.close();
        }
    }

    private void updateProgress(long count) {
        if (progressMonitor != null) {
            progressMonitor.updateByteCount(count);
        }
    }

    public SeekableByteChannelWriter(SeekableByteChannel channel, ProgressMonitor progressMonitor) {
        this.channel = channel;
        this.progressMonitor = progressMonitor;
    }
}
