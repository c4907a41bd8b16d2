/*
 * Reads a restore file while reporting each chunk of bytes read to a RestoreProgressMonitor. Each
 * read override passes the real count on after the read and returns the read result unchanged. An
 * APIErrorException from the monitor is logged, so a failed progress update does not interrupt the
 * data stream.
 */
package eu.jaldato.pelnovo.engine.task.restore;

import eu.jaldato.pelnovo.engine.api.APIErrorException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.apache.logging.log4j.LogManager;

public class RestoreProgressInputStream extends FileInputStream {

    private final RestoreProgressMonitor progressMonitor;

    public RestoreProgressInputStream(File file, RestoreProgressMonitor progressMonitor) throws FileNotFoundException {
        super(file);
        this.progressMonitor = progressMonitor;
    }

    @Override
    public int read() throws IOException {
        int read = super.read();
        try {
            // read() returns the byte value, so a successful read counts as one byte
            if (read != -1) {
                progressMonitor.updateByteCount(1);
            }
        } catch (APIErrorException e) {
            LogManager.getLogger().error(e);
        }
        return read;
    }

    @Override
    public int read(byte[] bytes) throws IOException {
        int read = super.read(bytes);
        try {
            // The guard skips -1 at end of stream and 0 for an empty request, so only bytes
            // actually read are counted.
            if (read > 0) {
                progressMonitor.updateByteCount(read);
            }
        } catch (APIErrorException e) {
            LogManager.getLogger().error(e);
        }
        return read;
    }

    @Override
    public int read(byte[] bytes, int off, int len) throws IOException {
        // Counts only the bytes placed into the buffer starting at off.
        int read = super.read(bytes, off, len);
        try {
            if (read > 0) {
                progressMonitor.updateByteCount(read);
            }
        } catch (APIErrorException e) {
            LogManager.getLogger().error(e);
        }
        return read;
    }
}
