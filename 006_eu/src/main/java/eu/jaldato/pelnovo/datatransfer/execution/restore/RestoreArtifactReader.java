/*
 * Wraps an artifact InputStream with checked reads. Each read must return -1 or a count between 1
 * and the buffer length, readRequired also rejects end of stream, and requireEnd checks that
 * nothing follows the declared size. Buffers are capped at 1 MiB, so callers ask for what they
 * still expect.
 */
package eu.jaldato.pelnovo.datatransfer.execution.restore;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

final class RestoreArtifactReader implements AutoCloseable {

    private static final int MAX_BUFFER_SIZE = 1024 * 1024;

    private final InputStream reader;

    RestoreArtifactReader(InputStream reader) {
        this.reader = Objects.requireNonNull(reader, "Restore artifact reader cannot be null");
    }

    byte[] allocateBuffer(int maximumSize) {
        // For example, allocateBuffer(Integer.MAX_VALUE) gives 1,048,576 bytes and
        // allocateBuffer(300) gives 300.
        return new byte[Math.min(maximumSize, MAX_BUFFER_SIZE)];
    }

    /**
     * The position is used only in the error message.
     */
    int read(byte[] buffer, long position) throws IOException {
        int read = reader.read(buffer);
        if (read != -1 && (read <= 0 || read > buffer.length)) {
            throw new IllegalStateException("Incomplete or invalid restore payload read at position " + position);
        }
        return read;
    }

    int readRequired(byte[] buffer, long position) throws IOException {
        int read = read(buffer, position);
        if (read == -1) {
            throw new IllegalStateException("Incomplete restore payload read at position " + position);
        }
        return read;
    }

    void requireEnd(long position) throws IOException {
        // Reads one probe byte. Any byte returned means the payload is longer than declared.
        if (read(new byte[1], position) != -1) {
            throw new IllegalStateException("Restore payload exceeds its declared size");
        }
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
