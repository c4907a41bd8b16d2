/*
 * Exposes a restore base as an InputStream that yields exactly size bytes and reports each chunk
 * to progress. A read never asks the source for more than remains. Once position reaches size, the
 * next read checks that the source has really ended. Any failure marks the stream failed, so later
 * reads throw. Close releases the reader and validates the end if all bytes were delivered. It
 * calls progress.finish only when that validation succeeded and nothing failed.
 */
package eu.jaldato.pelnovo.datatransfer.execution.restore;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

final class RestoreInputStream extends InputStream {

    private final RestoreArtifactReader reader;
    private final long size;
    private final RestoreProgress progress;

    /**
     * Bytes delivered so far. It never passes size, because each read is capped at size -
     * position.
     */
    private long position;
    private boolean closed;
    private boolean failed;
    private boolean endValidated;

    RestoreInputStream(InputStream reader, long size, RestoreProgress progress) {
        this.reader = new RestoreArtifactReader(reader);
        this.size = size;
        this.progress = progress;
    }

    boolean isClosed() {
        return closed;
    }

    @Override
    public int read() throws IOException {
        byte[] single = new byte[1];
        return read(single, 0, 1) == -1 ? -1 : Byte.toUnsignedInt(single[0]);
    }

    @Override
    public int read(byte[] bytes, int offset, int length) throws IOException {
        Objects.checkFromIndexSize(offset, length, bytes.length);
        if (closed || failed) {
            throw new IOException("Restore stream is closed or failed");
        }
        // A zero-length read returns 0 without touching the source, as InputStream requires.
        if (length == 0) return 0;
        try {
            if (position == size) {
                validateEnd();
                return -1;
            }
            // Example: with size 10, position 8 and length 4096, the buffer is 2 bytes.
            // readRequired throws if the source ends early.
            byte[] buffer = reader.allocateBuffer((int) Math.min(size - position, length));
            int read = reader.readRequired(buffer, position);
            System.arraycopy(buffer, 0, bytes, offset, read);
            position += read;
            progress.add(read);
            return read;
        } catch (Exception failure) {
            failed = true;
            throw asIOException(failure);
        }
    }

    private void validateEnd() throws IOException {
        // The flag makes the end probe run only once across repeated -1 reads and close.
        if (!endValidated) {
            reader.requireEnd(position);
            endValidated = true;
        }
    }

    @Override
    public void close() throws IOException {
        if (closed) return;
        closed = true;
        // Try-with-resources closes the reader even when validateEnd throws, and a close failure
        // also marks the stream failed.
        try (reader) {
            if (!failed && position == size) validateEnd();
        } catch (Exception failure) {
            failed = true;
            throw asIOException(failure);
        }
        // A stream closed before its end never reports 100.
        if (!failed && endValidated) {
            progress.finish();
        }
    }

    private IOException asIOException(Exception failure) {
        return failure instanceof IOException exception
                ? exception
                : new IOException("Cannot read or close restore base", failure);
    }
}
