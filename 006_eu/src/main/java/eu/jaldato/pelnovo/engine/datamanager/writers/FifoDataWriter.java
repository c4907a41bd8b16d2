/*
 * Streams data into a named pipe through a buffered stream and reports each forwarded block's
 * length to an optional progress monitor. Only write(buf, len) forwards data, and skip does
 * nothing, since a pipe has no positions to jump over.
 */
package eu.jaldato.pelnovo.engine.datamanager.writers;

import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FifoDataWriter implements DataWriter {

    private static final Logger log = LogManager.getLogger(FifoDataWriter.class);

    private final OutputStream outputStream;
    private final AbstractProgressMonitor progressMonitor;

    /**
     * On POSIX systems, opening a FIFO for writing blocks until a reader opens the other end, so
     * the two log lines bracket that wait.
     */
    public FifoDataWriter(String fifoFilePath, AbstractProgressMonitor progressMonitor) throws IOException {
        log.info("Opening FIFO for write: {}", fifoFilePath);
        this.outputStream = new BufferedOutputStream(Files.newOutputStream(Path.of(fifoFilePath)));
        log.info("FIFO opened for write: {}", fifoFilePath);
        this.progressMonitor = progressMonitor;
    }

    @Override
    public void write(byte[] buf, int len) throws IOException {
        this.outputStream.write(buf, 0, len);
        if (progressMonitor != null) {
            progressMonitor.updateByteCount(len);
        }
    }

    @Override
    public void write(byte[] bytes, int off, int len) throws IOException {

    }

    @Override
    public void write(byte[] buf, int len, String shortHash) throws IOException {

    }

    @Override
    public void skip(int v) throws IOException {
        // sparsify not supported for FIFO stream
    }

    /**
     * Flushes first so bytes still held in the buffer reach the pipe before it closes.
     */
    @Override
    public void close() throws IOException {
        if (this.outputStream != null) {
            log.info("Closing FIFO writer");
            this.outputStream.flush();
            this.outputStream.close();
            log.info("Closing FIFO writer");
        }
    }
}
