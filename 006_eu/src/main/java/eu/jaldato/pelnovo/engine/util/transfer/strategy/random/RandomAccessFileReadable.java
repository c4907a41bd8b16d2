package eu.jaldato.pelnovo.engine.util.transfer.strategy.random;

import eu.jaldato.pelnovo.engine.util.transfer.core.DataReadable;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Reads a RandomAccessFile from its file pointer.
 */
public class RandomAccessFileReadable implements DataReadable {

    private final RandomAccessFile file;

    public RandomAccessFileReadable(RandomAccessFile file) {
        this.file = file;
    }

    @Override
    public int read() throws IOException {
        return file.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return file.read(b, off, len);
    }

    @Override
    public int read(byte[] b) throws IOException {
        return file.read(b);
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
