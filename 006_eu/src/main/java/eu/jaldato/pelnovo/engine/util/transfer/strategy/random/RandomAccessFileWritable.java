package eu.jaldato.pelnovo.engine.util.transfer.strategy.random;

import eu.jaldato.pelnovo.engine.util.transfer.core.DataWritable;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Writes to a RandomAccessFile at its file pointer.
 */
public class RandomAccessFileWritable implements DataWritable {

    private final RandomAccessFile file;

    public RandomAccessFileWritable(RandomAccessFile file) {
        this.file = file;
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        file.write(buffer);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        file.write(b, off, len);
    }

    @Override
    public void seek(long pos) throws IOException {
        file.seek(pos);
    }

    @Override
    public long getFilePointer() throws IOException {
        return file.getFilePointer();
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
