/*
 * Supplies output streams for writing one file over one or more passes. Iteration 0, or any
 * negative value, creates or truncates the file, while later iterations append to it, so passes
 * must run in order starting at 0.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector;

import eu.jaldato.pelnovo.engine.backupprovider.encryption.EncryptableOutputStreamProvider;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileSystemConnectorOutputStreamProvider implements EncryptableOutputStreamProvider, Closeable {
    private final File file;
    /**
     * Holds only the stream from the latest getOutputStream call. close() closes that stream and
     * does nothing if no stream was opened.
     */
    private FileOutputStream outputStream;

    @Override
    public OutputStream getOutputStream(String filePath, long iteration) throws FileNotFoundException {
        if (iteration > 0) {
            outputStream = new FileOutputStream(file, true);
            return outputStream;
        } else {
            outputStream = new FileOutputStream(file);
            return outputStream;
        }
    }

    @Override
    public String getOutputPath(String filePath) {
        return file.getPath();
    }

    @Override
    public void close() throws IOException {
        if (outputStream != null) {
            outputStream.close();
        }
    }

    public FileSystemConnectorOutputStreamProvider(File file) {
        this.file = file;
    }

}
