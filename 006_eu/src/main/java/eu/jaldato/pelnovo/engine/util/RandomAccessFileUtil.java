/*
 * Opens RandomAccessFile objects from a File, String or Path in read-only ("r") or read-write
 * ("rw") mode, converting a Path through toString. Read-only mode throws FileNotFoundException for
 * a missing file, while read-write mode creates it.
 */
package eu.jaldato.pelnovo.engine.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;
import java.nio.file.Path;

public class RandomAccessFileUtil {

    public static final String READ_WRITE_MODE = "rw";
    public static final String READ_ONLY_MODE = "r";

    public static RandomAccessFile createReadOnlyRaf(File file) throws FileNotFoundException {
        return new RandomAccessFile(file, READ_ONLY_MODE);
    }

    public static RandomAccessFile createReadOnlyRaf(String path) throws FileNotFoundException {
        return new RandomAccessFile(path, READ_ONLY_MODE);
    }

    public static RandomAccessFile createReadOnlyRaf(Path path) throws FileNotFoundException{
        return new RandomAccessFile(path.toString(), READ_ONLY_MODE);
    }

    /**
     * The read-write methods give the caller a file that can be written, and the caller must close
     * it.
     */
    public static RandomAccessFile createReadWriteRaf(String path) throws FileNotFoundException {
        return new RandomAccessFile(path, READ_WRITE_MODE);
    }

    public static RandomAccessFile createReadWriteRaf(File file) throws FileNotFoundException {
        return new RandomAccessFile(file, READ_WRITE_MODE);
    }

    public static RandomAccessFile createReadWriteRaf(Path path) throws FileNotFoundException {
        return new RandomAccessFile(path.toString(), READ_WRITE_MODE);
    }
}
