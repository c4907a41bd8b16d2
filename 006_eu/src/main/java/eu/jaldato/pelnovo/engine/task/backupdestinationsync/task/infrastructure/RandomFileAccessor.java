package eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure;

import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.interfaces.FileAccessor;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * FileAccessor over a RandomAccessFile; closing it closes the file.
 */
public class RandomFileAccessor implements FileAccessor {

    private final RandomAccessFile file;

    public RandomFileAccessor(RandomAccessFile file) {
        this.file = file;
    }

    /**
     * Opens the path for reading and writing after emptying it; a missing file is created.
     */
    public static RandomFileAccessor createEmpty(String path) throws IOException {
        RandomAccessFile raf = RandomAccessFileUtil.createReadWriteRaf(new File(path));
        raf.setLength(0);
        return new RandomFileAccessor(raf);
    }

    @Override
    public void write(byte[] buf) throws IOException {
        file.write(buf);
    }

    @Override
    public int read(byte[] buf) throws IOException {
        return file.read(buf);
    }

    @Override
    public void seek(long pos) throws IOException {
        file.seek(pos);
    }

    @Override
    public long length() throws IOException {
        return file.length();
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
