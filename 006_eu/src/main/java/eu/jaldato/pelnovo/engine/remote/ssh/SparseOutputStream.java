/*
 * Copies a byte stream into a file in 16 MB blocks and seeks past any block that is entirely zero
 * instead of writing it, so the file can keep holes where the filesystem supports them. Data must
 * arrive through the array write. close flushes the partial last block and, if that block was
 * skipped, sets the file length so the trailing zeros still count.
 */
package eu.jaldato.pelnovo.engine.remote.ssh;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public class SparseOutputStream extends OutputStream {
    public static final int BLOCK_SIZE = 16 * 1024 * 1024; // 16MB
    private final RandomAccessFile raf;
    private final byte[] buffer;
    private int bufferPosition = 0;

    public SparseOutputStream(String filePath) throws FileNotFoundException {
        this.raf = new RandomAccessFile(filePath, "rw");
        this.buffer = new byte[BLOCK_SIZE];
    }

    public SparseOutputStream(RandomAccessFile raf) {
        this.raf = raf;
        this.buffer = new byte[BLOCK_SIZE];
    }

    @Override
    public void write(int b) throws IOException {
        // Byte-at-a-time writes are refused, so every caller must pass arrays.
        throw new UnsupportedOperationException("Use write(byte[], int, int) method");
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        int remaining = len;
        while (remaining > 0) {
            // Copies at most the free space left in the buffer; for example, with 10 bytes free
            // and 25 to write, the first pass copies 10 and flushes, and the second copies 15.
            int toWrite = Math.min(remaining, BLOCK_SIZE - bufferPosition);
            System.arraycopy(b, off + (len - remaining), buffer, bufferPosition, toWrite);
            bufferPosition += toWrite;
            remaining -= toWrite;

            if (bufferPosition == BLOCK_SIZE) {
                flushBuffer();
            }
        }
    }

    private void flushBuffer() throws IOException {
        // A zero block only moves the file pointer forward. A partial final block passed from
        // close is tested the same way, over its filled length only.
        if (!isBlockEmpty(buffer, bufferPosition)) {
            raf.write(buffer, 0, bufferPosition);
        } else {
            raf.seek(raf.getFilePointer() + bufferPosition);
        }
        bufferPosition = 0;
    }

    private boolean isBlockEmpty(byte[] block, int length) {
        for (int i = 0; i < length; i++) {
            if (block[i] != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void close() throws IOException {
        if (bufferPosition > 0) {
            flushBuffer();
        }
        // a trailing skipped block does not extend the file by itself
        if (raf.getFilePointer() > raf.length()) {
            raf.setLength(raf.getFilePointer());
        }
        raf.close();
    }
}
