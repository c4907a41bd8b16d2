package eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.cbt;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.Reader;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.file.CbtBlock;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;

import java.io.IOException;

/**
 * Reads one CBT block into a buffer with positional reads, so no shared read position is kept
 * between calls.
 */
public final class CbtTransfer {

    private final static int END_OF_FILE = -1;

    public static CbtTransfer create() {
        return new CbtTransfer();
    }

    /**
     * <p>Perform block reading from source based on provided CBT info
     *
     * @param reader   CBT data reader implementation
     * @param buffer   data buffer (will be cleared and filled with read data)
     * @param cbtBlock CBT block data, length cannot be greater than buffer's capacity
     * @return number of data bytes actually read
     * @throws IOException                if IO error on {@link Reader} happened
     * @throws IllegalArgumentException   if {@link Buffer} capacity is smaller than {@link CbtBlock} length
     */
    public int read(Reader reader, Buffer buffer, CbtBlock cbtBlock) throws IOException {
        int totalBytesRead = 0;
        long length = cbtBlock.length();
        long offset = cbtBlock.offset();
        // Checked before the cast below so that the length is known to fit in an int.
        if (buffer.capacity() < length) {
            throw new IllegalArgumentException("Buffer too small: capacity=" + buffer.capacity() + ", required=" + length);
        }
        buffer.clear();
        // With the limit equal to the block length, a block of 4096 bytes in a buffer of 65536
        // fills only the first 4096 bytes.
        buffer.limit((int) length); //set proper limit to avoid read out of bounds (same will happen on write)
        while (totalBytesRead < length) {
            // Each read starts at the block offset plus the bytes already read, so short reads
            // continue where the previous one stopped.
            int bytesRead = reader.read(buffer, offset + totalBytesRead);
            if (bytesRead == END_OF_FILE) {
                // Returns END_OF_FILE rather than the partial count, even if some bytes were
                // already read.
                return END_OF_FILE;
            }
            totalBytesRead += bytesRead;
        }
        return totalBytesRead;
    }

    private CbtTransfer() {}

}
