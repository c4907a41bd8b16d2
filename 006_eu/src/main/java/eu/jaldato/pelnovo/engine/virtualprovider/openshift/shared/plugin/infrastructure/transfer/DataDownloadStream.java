/*
 * Parses a framed block stream from an InputStream: each block is one type byte, then a four-byte
 * big-endian size, then, for data blocks, that many payload bytes. One internal buffer is refilled
 * from the input whenever position reaches limit, and readType, readSize and read all consume from
 * it, so callers must call them in that order for each block. readType returns null only when the
 * input ends at a block boundary; an end inside a block throws instead.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.transfer;

import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.exception.OpenShiftPluginExportClientException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

class DataDownloadStream implements AutoCloseable {

    private final InputStream input;

    private final byte[] buffer = new byte[BUFFER_SIZE];

    private int position = 0;

    private int limit = 0;

    private boolean endOfStream = false;

    private final ByteBuffer sizeBuffer = ByteBuffer.allocate(4); // buffer for reading data block size

    /**
     * 64 MiB plus 5 KiB, that is 67108864 + 5120 = 67113984 bytes; this size is also the upper
     * bound that readSize accepts.
     */
    private static final int BUFFER_SIZE = (int) (BinaryByteUnitCalculator.MEBIBYTE.toBytes(64L)
            + BinaryByteUnitCalculator.KIBIBYTE.toBytes(5L));

    /**
     * 65536 bytes; callers size their copy buffers from this through getBlockSize.
     */
    private static final int BLOCK_SIZE = (int) BinaryByteUnitCalculator.KIBIBYTE.toBytes(64L);

    public DataDownloadStream(InputStream input) {
        this.input = input;
    }

    /**
     * Returns null to signal a clean end of input; the byte is widened to int before the enum
     * lookup.
     */
    public BlockType readType() throws IOException {
        refillBufferIfNeeded();

        if (endOfStream) {
            return null;
        }

        byte blockTypeValue = buffer[position++];
        return BlockType.fromValue(blockTypeValue);
    }

    /**
     * clear resets the ByteBuffer position to 0, which getInt needs after the previous call
     * advanced it to 4; read fills the backing array directly, and getInt decodes it big-endian. A
     * size of 0 or below, or one above BUFFER_SIZE, throws.
     */
    public int readSize() throws IOException {
        sizeBuffer.clear();
        read(sizeBuffer.array(), 4);
        int size = sizeBuffer.getInt();
        if (size <= 0) {
            throw new OpenShiftPluginExportClientException(String.format("Incorrect block size: %d", size));
        }
        if (size > BUFFER_SIZE) {
            throw new OpenShiftPluginExportClientException(String.format("Block is too large. Block size: %d, Max: %d", size, BUFFER_SIZE));
        }
        return size;
    }

    public void read(byte[] data, int size) throws IOException {
        int remaining = size;
        int offset = 0;

        while (remaining > 0) {
            if (endOfStream) {
                throw new OpenShiftPluginExportClientException("Could not read data");
            }

            // Copies what is left of the buffer, at most what the caller still needs. For example,
            // with 3 buffered bytes and size 4, it copies 3, refills, then copies 1 on the next
            // pass.
            int toRead = Math.min(remaining, limit - position);
            System.arraycopy(buffer, position, data, offset, toRead);
            remaining -= toRead;
            offset += toRead;
            position += toRead;

            refillBufferIfNeeded();
        }
    }
    public int getBlockSize() {
        return BLOCK_SIZE;
    }

    /**
     * Refills only when every buffered byte has been consumed; a -1 from read marks end of stream,
     * which readType reports as null and read turns into an exception.
     */
    private void refillBufferIfNeeded() throws IOException {
        if (position >= limit) {
            position = 0;
            limit = input.read(buffer, 0, BUFFER_SIZE);
            if (limit < 0) {
                endOfStream = true;
            }
        }
    }

    @Override
    public void close() throws Exception {
        input.close();
    }
}
