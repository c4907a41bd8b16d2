/*
 * Reads blocks from a file opened read-only through RandomAccessFile.
 */
package eu.jaldato.pelnovo.engine.datamanager.hash.infrastructure;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class DefaultBlockInputClient implements BlockInputClient {

    private final RandomAccessFile input;

    /**
     * Seek and read share one file pointer, so one instance should not serve concurrent reads.
     * Returns the number of bytes read, up to the buffer length, or -1 at or beyond end of file.
     */
    @Override
    public int read(byte[] buffer, long offset) throws IOException {
        input.seek(offset);
        return input.read(buffer);
    }

    @Override
    public void close() throws Exception {
        if (null != input) {
            input.close();
        }
    }

    public static DefaultBlockInputClient of(String inputPath) throws FileNotFoundException {
        RandomAccessFile input = new RandomAccessFile(inputPath, "r");
        return new DefaultBlockInputClient(input);
    }
}
