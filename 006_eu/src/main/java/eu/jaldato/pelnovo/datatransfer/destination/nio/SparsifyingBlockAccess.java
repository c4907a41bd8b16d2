/*
 * Wraps another block-access writer and drops all-zero buffers that start at or beyond the
 * furthest end written so far, reporting them as fully written. A logical size tracks that
 * furthest end across forwarded and skipped writes, so logicalSize() is meaningful only after the
 * writes it should cover.
 */
package eu.jaldato.pelnovo.datatransfer.destination.nio;

import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.BlockAccessTransferAccess;

import java.nio.ByteBuffer;
import java.util.Objects;

final class SparsifyingBlockAccess implements BlockAccessTransferAccess {
    private final BlockAccessTransferAccess delegate;
    private long logicalSize;

    SparsifyingBlockAccess(BlockAccessTransferAccess delegate) {
        this.delegate = Objects.requireNonNull(delegate, "delegate cannot be null");
    }

    @Override
    public int write(ByteBuffer buffer, long position) {
        Objects.requireNonNull(buffer, "buffer cannot be null");
        if (position < 0) {
            throw new IllegalArgumentException("position cannot be negative");
        }
        int remaining = buffer.remaining();
        final long logicalEnd;
        try {
            // Rejects ranges whose end overflows a long, such as position Long.MAX_VALUE with one
            // byte remaining.
            logicalEnd = Math.addExact(position, remaining);
        } catch (ArithmeticException failure) {
            throw new IllegalArgumentException("position and buffer length exceed supported logical size",
                    failure);
        }
        // Empty buffers are validated but leave the logical size unchanged.
        if (remaining == 0) {
            return 0;
        }
        // Zero blocks past the current end are skipped and only extend the logical size.
        if (isAllZeros(buffer) && position >= logicalSize) {
            // Consumes the buffer like a real write; e.g. 4096 zeros at position 8192 with
            // logicalSize 8192 return 4096 and raise logicalSize to 12288.
            buffer.position(buffer.limit());
            logicalSize = Math.max(logicalSize, logicalEnd);
            return remaining;
        }
        // Zero buffers below the logical size are still forwarded, since they may overwrite
        // earlier data.
        int written = delegate.write(buffer, position);
        logicalSize = Math.max(logicalSize, logicalEnd);
        return written;
    }

    long logicalSize() {
        return logicalSize;
    }

    private static boolean isAllZeros(ByteBuffer buffer) {
        // Absolute get leaves the buffer position unchanged for the later write.
        for (int index = buffer.position(); index < buffer.limit(); index++) {
            if (buffer.get(index) != 0) {
                return false;
            }
        }
        return true;
    }
}
