/*
 * Wraps a fixed-capacity ByteBuffer with a reusable byte array and per-file read bookkeeping for
 * data transfer. setupFileDetails starts each file by clearing the buffer and the read count.
 * Callers then fill, flip and drain it through getBytes, get or asInputStream, and may swap its
 * contents with replaceWith. The read count holds the latest chunk size, while the running total
 * spans calls until totalBytesRead(long) sets it.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FileName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourcePath;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class Buffer {

    private final ByteBuffer buffer;
    private byte[] bufferBytes;

    private SourceFile sourceFile;

    private int read = 0;
    private long totalBytesRead = 0L;

    private boolean isEmptyBlock;

    private Buffer(ByteBuffer buffer) {
        this.buffer = buffer;
        // The scratch array starts at the buffer's capacity, so getBytes can copy a full chunk
        // without allocating.
        bufferBytes = new byte[buffer.capacity()];
    }

    public ByteBuffer byteBuffer() {
        return buffer;
    }

    public void get(byte[] bytes) {
        buffer.get(bytes);
    }

    public void flip() {
        buffer.flip();
    }

    public void rewind() {
        buffer.rewind();
    }

    public void clear() {
        buffer.clear();
    }

    /**
     * Records the latest chunk size and adds it to the running total, so read(0) leaves the total
     * unchanged.
     */
    public void read(int read) {
        this.read = read;
        totalBytesRead += read;
    }

    public int capacity() {
        return buffer.capacity();
    }

    public int limit() {
        return buffer.limit();
    }

    public void limit(int limit) {
        buffer.limit(limit);
    }

    public void totalBytesRead(long totalBytesRead) {
        this.totalBytesRead = totalBytesRead;
    }

    public int remaining() {
        return buffer.remaining();
    }

    public void put(byte[] src, int offset, int length) {
        buffer.put(src, offset, length);
    }

    public ByteBuffer get(byte[] src, int offset, int length) {
        return buffer.get(src, offset, length);
    }

    public int read() {
        return read;
    }

    /**
     * Resets position, limit, chunk size and the empty-block flag but not totalBytesRead, so the
     * total carries across files unless it is set explicitly.
     */
    public void setupFileDetails(SourceFile sourceFile) {
        this.sourceFile = sourceFile;
        clear();
        read(0);
        isEmptyBlock = false;
    }

    public long totalBytesRead() {
        return totalBytesRead;
    }

    public SourcePath sourcePath() {
        return sourceFile.path();
    }

    public FileName fileName() {
        return sourceFile.fileName();
    }

    /**
     * Scans absolute indices from 0 up to the limit and ignores the position, so no data is
     * consumed; a zero limit counts as an empty block.
     */
    public boolean checkIsEmptyBlock() {
        for (int i = 0; i < buffer.limit(); i++)
            if (buffer.get(i) != 0) {
                isEmptyBlock = false;
                return false;
            }

        isEmptyBlock = true;
        return true;
    }

    public byte[] getBytes() {
        // Copies at most the remaining bytes and advances the position. Bytes past that count may
        // be left over from an earlier call, so use remaining() or read() for the real length.
        // An array left shorter by replaceWith is grown back to capacity before a larger chunk.
        if (bufferBytes.length < buffer.remaining()) {
            bufferBytes = new byte[buffer.capacity()];
        }
        int size = Math.min(buffer.remaining(), bufferBytes.length);
        buffer.get(bufferBytes, 0, size);

        return bufferBytes;
    }

    public InputStream asInputStream() {
        // The read-only duplicate is rewound, so the stream holds bytes 0 to limit however far the
        // original's position has moved, and that position stays unchanged.
        ByteBuffer duplicate = buffer.asReadOnlyBuffer();
        duplicate.rewind();

        byte[] bytes = new byte[duplicate.remaining()];
        duplicate.get(bytes);
        return new ByteArrayInputStream(bytes);
    }

    public byte[] array() {
        return bufferBytes;
    }

    /**
     * Drains the whole stream into memory, then loads at most capacity bytes ready for reading;
     * with capacity 8 and 10 input bytes, limit and read become 8 while array() returns all 10.
     */
    public void replaceWith(InputStream input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        input.transferTo(out);
        byte[] newBytes = out.toByteArray();
        buffer.clear();
        int length = Math.min(newBytes.length, buffer.capacity());
        buffer.put(newBytes, 0, length);
        buffer.flip();
        bufferBytes = newBytes;
        read = length;
    }

    public void replaceWith(byte[] bytes) {
        buffer.clear();
        int length = Math.min(bytes.length, buffer.capacity());
        buffer.put(bytes, 0, length);
        buffer.flip();
        bufferBytes = bytes;
        read = length;
    }

    public static Buffer of(ByteBuffer buffer) {
        return new Buffer(buffer);
    }

    public boolean isEmptyBlock() {
        return isEmptyBlock;
    }
}
