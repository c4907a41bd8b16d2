/*
 * Exposes a Glance download response body as a BlockAccessReader that allows only strictly
 * sequential reads and checks the stream against a declared size. open compares that size with any
 * Content-Length. Each read then fills its whole buffer at the expected position and advances
 * nextPosition. Once the declared size is reached, one extra byte read confirms that the stream
 * has ended. A failure inside open closes the response; after a successful open, close releases it
 * once.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy;

import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReader;

import java.io.IOException;
import java.io.InputStream;
import java.util.OptionalLong;

final class StreamedGlanceBlockAccessReader implements BlockAccessReader {

    private final GlanceDownloadClient.GlanceDownloadResponse response;
    private final InputStream input;
    private final long declaredSize;
    /**
     * Byte offset where the next read must start; it begins at 0 and grows by each buffer's full
     * length.
     */
    private long nextPosition;
    private boolean closed;
    /**
     * Set once the end-of-stream check has run, so the trailing byte read happens at most once; it
     * is true from the start for a zero-size image.
     */
    private boolean lengthVerified;

    private StreamedGlanceBlockAccessReader(GlanceDownloadClient.GlanceDownloadResponse response,
                                            long declaredSize) {
        this.response = response;
        this.input = response.body();
        this.declaredSize = declaredSize;
    }

    static BlockAccessReader open(GlanceDownloadClient.GlanceDownloadResponse response, long declaredSize) {
        try {
            if (declaredSize < 0) {
                throw new IllegalArgumentException("declared size cannot be negative");
            }
            OptionalLong contentLength = response.contentLength();
            // A missing Content-Length is accepted; only a present, mismatching value fails, and
            // it fails before any body is read.
            if (contentLength.isPresent() && contentLength.getAsLong() != declaredSize) {
                throw new IllegalStateException(
                        "Glance Content-Length " + contentLength.getAsLong()
                                + " differs from declared size " + declaredSize
                );
            }

            StreamedGlanceBlockAccessReader reader =
                    new StreamedGlanceBlockAccessReader(response, declaredSize);
            // With size zero, any non-empty buffer fails the size check in read, so the
            // trailing-byte check can never run there and is done here instead.
            if (declaredSize == 0) {
                if (reader.readOne() != -1) {
                    throw new IllegalStateException("Glance response exceeds declared size 0");
                }
            }
            reader.lengthVerified = declaredSize == 0;
            return reader;
        } catch (RuntimeException failure) {
            try {
                response.close();
            } catch (Exception closeFailure) {
                failure.addSuppressed(closeFailure);
            }
            throw failure;
        }
    }

    @Override
    public int read(byte[] buffer, long position) {
        if (position != nextPosition) {
            throw new IllegalStateException(
                    "Expected position " + nextPosition + ", got " + position
            );
        }
        // Buffers are always filled completely, so a buffer longer than the remaining bytes is
        // rejected; for example, with 100 declared and nextPosition 96, an 8-byte buffer fails.
        if (buffer.length > declaredSize - nextPosition) {
            throw new IllegalStateException(
                    "Read exceeds declared size " + declaredSize
            );
        }

        int offset = 0;
        while (offset < buffer.length) {
            int read = read(buffer, offset, buffer.length - offset);
            if (read < 0) {
                throw new IllegalStateException(
                        "Glance response ended after " + (nextPosition + offset)
                                + " of " + declaredSize + " bytes"
                );
            }
            // A zero-byte result makes no progress, so a single-byte read either adds one byte or
            // reports the end of the stream.
            if (read == 0) {
                int value = readOne();
                if (value < 0) {
                    throw new IllegalStateException(
                            "Glance response ended after " + (nextPosition + offset)
                                    + " of " + declaredSize + " bytes"
                    );
                }
                buffer[offset++] = (byte) value;
                continue;
            }
            offset += read;
        }
        nextPosition += offset;

        // After the last declared byte, one more read must report end of stream; any further byte
        // means the body is longer than declared.
        if (nextPosition == declaredSize && !lengthVerified) {
            lengthVerified = true;
            if (readOne() != -1) {
                throw new IllegalStateException(
                        "Glance response exceeds declared size " + declaredSize
                );
            }
        }
        return offset;
    }

    /**
     * Turns IOException into IllegalStateException so failures reach callers unchecked; readOne
     * does the same.
     */
    private int read(byte[] buffer, int offset, int length) {
        try {
            return input.read(buffer, offset, length);
        } catch (IOException exception) {
            throw new IllegalStateException("Failed to read Glance response", exception);
        }
    }

    private int readOne() {
        try {
            return input.read();
        } catch (IOException exception) {
            throw new IllegalStateException("Failed to read Glance response", exception);
        }
    }

    @Override
    public void close() throws Exception {
        // Later calls return at once, so the response is closed only once even when close is
        // called repeatedly.
        if (closed) {
            return;
        }
        closed = true;
        response.close();
    }
}
