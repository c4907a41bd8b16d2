/*
 * Gathers written bytes in a growable buffer and sends them as one log message at a fixed level on
 * each flush. Nothing is logged until flush or close, so all pending text becomes a single
 * message. Writes after close throw IOException, while flush is always allowed and close flushes
 * first.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.infrastructure;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class LoggingOutputStream extends OutputStream {

    /**
     * Both the initial capacity and the growth step: 10240 bytes.
     */
    private static final int DEFAULT_BUFFER_LENGTH = 10 * 1024;

    private final Logger log;
    private final Level level;

    /**
     * Tracks buffer.length, which is replaced whenever the buffer grows.
     */
    private int currentBufferLength;
    private byte[] buffer;
    /**
     * Number of pending bytes in the buffer, reset to zero by flush.
     */
    private int count;
    private boolean hasBeenClosed;

    /**
     * Null arguments are rejected here so that flush never dereferences a null logger or level.
     */
    public LoggingOutputStream(Logger log, Level level) throws IllegalArgumentException {
        if (log == null || level == null) {
            throw new IllegalArgumentException("Logger or log level must be not null");
        }
        this.log = log;
        this.level = level;
        currentBufferLength = DEFAULT_BUFFER_LENGTH;
        buffer = new byte[currentBufferLength];
        count = 0;
        hasBeenClosed = false;
    }

    @Override
    public void write(int b) throws IOException {
        if (this.hasBeenClosed) {
            throw new IOException("The stream has been closed.");
        }
        // zero bytes are not buffered
        if (b == 0) {
            return;
        }
        this.extendBufferIfNecessary(1);
        this.buffer[this.count] = (byte) b;
        ++(this.count);
    }

    @Override
    public void write(@NotNull byte[] b, int off, int len) throws IOException {
        if (this.hasBeenClosed) {
            throw new IOException("The stream has been closed.");
        }
        // Unlike the single-byte write, this path keeps zero bytes from the array.
        this.extendBufferIfNecessary(len);
        System.arraycopy(b, off, this.buffer, this.count, len);
        this.count += len;
    }

    @Override
    public void flush() {
        if (this.count == 0) {
            return;
        }

        byte[] bytes = new byte[this.count];

        System.arraycopy(this.buffer, 0, bytes, 0, this.count);

        // Bytes are decoded with the platform default charset.
        String message = new String(bytes);

        this.log.log(this.level, message);

        // Only the count is reset; the enlarged buffer is kept for reuse.
        this.count = 0;
    }

    private void extendBufferIfNecessary(int numberOfBytesToWrite) {
        // Growth happens only when the pending bytes plus the new bytes exceed capacity. For
        // example, with count 10000 and 500 bytes to write into 10240: the overflow is 260,
        // 260/10240 is 0, plus 1 gives one step, so the buffer becomes 20480.
        if (numberOfBytesToWrite + this.count > this.currentBufferLength) {
            // grow by whole multiples of the default buffer length
            int bufferExtensionLength = ((numberOfBytesToWrite + this.count - this.currentBufferLength) / DEFAULT_BUFFER_LENGTH + 1) * DEFAULT_BUFFER_LENGTH;
            int newBufferLength = this.currentBufferLength + bufferExtensionLength;
            byte[] newBuffer = new byte[newBufferLength];
            // Copies the whole old buffer, which holds every pending byte because count never
            // exceeds its length.
            System.arraycopy(this.buffer, 0, newBuffer, 0, this.currentBufferLength);
            this.buffer = newBuffer;
            this.currentBufferLength = newBufferLength;
        }
    }

    @Override
    public void close() {
        // Flushing before setting the closed flag keeps pending text from being lost.
        this.flush();
        this.hasBeenClosed = true;
    }
}
