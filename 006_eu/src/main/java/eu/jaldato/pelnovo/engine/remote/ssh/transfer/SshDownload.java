/*
 * Copies one remote file into a local DataWriter over an SFTP channel that is already open.
 * download changes to the source's parent directory, opens the remote file by name, and passes the
 * stream to processInputStream. processInputStream regroups the data into 16 MiB blocks before
 * each write, then sets the destination length to the number of bytes read. The channel is
 * disconnected on success and failure, and counters record how often each step ran.
 */
package eu.jaldato.pelnovo.engine.remote.ssh.transfer;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriter;
import eu.jaldato.pelnovo.engine.datamanager.writers.WriterFactory;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.ChannelSftpWrapper;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.ChannelSftpWrapperException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SshDownload {
    protected final Logger logger = LogManager.getLogger();
    protected String source;
    protected String destination;
    protected ChannelSftpWrapper channel;
    protected ProgressMonitor progressMonitor;
    protected WriterFactory writerFactory;

    /**
     * Each counter is raised by its own protected step, so a subclass that overrides a step
     * without calling super leaves that count unchanged.
     */
    private int processInputStreamCalls = 0;
    private int writeBufferCalls = 0;
    private int closeChannelCalls = 0;

    public SshDownload(String source, String destination, ChannelSftpWrapper channelSftpWrapper, ProgressMonitor progressMonitor, WriterFactory writerFactory) {
        this.source = source;
        this.destination = destination;
        this.channel = channelSftpWrapper;
        this.progressMonitor = progressMonitor;
        this.writerFactory = writerFactory;
    }

    public static SshDownload of(String source, String destination, ChannelSftpWrapper channelSftpWrapper, ProgressMonitor progressMonitor, WriterFactory writerFactory) {
        return new SshDownload(source, destination, channelSftpWrapper, progressMonitor, writerFactory);
    }


    public void download() {
        try {
            logger.info("Connected to SFTP channel");

            channel.cd(getFrom().getParent());

            // A null monitor gives a null task here rather than an exception.
            Task task = Optional.ofNullable(progressMonitor)
                    .map(ProgressMonitor::getTask)
                    .orElse(null);
            // The resources close in reverse order, remote stream first and then the writer,
            // before the outer finally disconnects the channel.
            try (DataWriter outputStream = writerFactory.get(destination, progressMonitor, task);
                 InputStream inputStream = channel.get(getFrom().getName())) {
                logger.info("Started writing to destination: {} using sparse files", destination);
                processInputStream(inputStream, outputStream);
                logger.info("Completed writing file.");
            } catch (Exception e) {
                logger.error("An error occurred during SSH download", e);
                throw new ExternalAPIException(e);
            }
        } catch (ChannelSftpWrapperException e) {
            throw new RuntimeException(e);
        } finally {
            closeChannel();
        }
    }

    protected void processInputStream(InputStream inputStream, DataWriter outputStream) throws IOException {
        processInputStreamCalls++;
        // Reads land in buffer and are packed into sparseBuffer, so every write except the last is
        // exactly BLOCK_SIZE bytes, whatever sizes the reads return.
        byte[] buffer = new byte[16 * 1024 * 1024];
        long totalRead = 0;
        int bufferPosition = 0;
        final int BLOCK_SIZE = 16 * 1024 * 1024;
        byte[] sparseBuffer = new byte[BLOCK_SIZE];

        int read;
        while ((read = inputStream.read(buffer)) != -1) {
            int remaining = read;
            int offset = 0;

            while (remaining > 0) {
                // Example: with 10 MiB already buffered and a 16 MiB read, 6 MiB fills the block,
                // which is written, and the remaining 10 MiB start the next block.
                int toWrite = Math.min(remaining, BLOCK_SIZE - bufferPosition);
                System.arraycopy(buffer, offset, sparseBuffer, bufferPosition, toWrite);
                bufferPosition += toWrite;
                remaining -= toWrite;
                offset += toWrite;

                if (bufferPosition == BLOCK_SIZE) {
                    writeBuffer(outputStream, sparseBuffer, bufferPosition);
                    bufferPosition = 0;
                }
            }
            totalRead += read;
        }

        // Writes the partial final block; an empty stream writes nothing here.
        if (bufferPosition > 0) {
            writeBuffer(outputStream, sparseBuffer, bufferPosition);
        }

        // totalRead is the sum of all reads, so an empty stream still reaches this call, with 0.
        outputStream.adjustFileLength(totalRead);
        logger.info("Total bytes read: {}", totalRead);
    }


    protected void writeBuffer(DataWriter outputStream, byte[] sparseBuffer, int bufferPosition) throws IOException {
        writeBufferCalls++;
        outputStream.write(sparseBuffer, 0, bufferPosition);
    }

    /**
     * Runs from download's finally on every outcome, and a null channel is skipped.
     */
    protected void closeChannel() {
        closeChannelCalls++;
        if (channel != null) {
            channel.disconnect();
            logger.info("Disconnected from SFTP channel");
        }
    }

    /**
     * The parent of this path is the directory cd changes to and its name is the file fetched, so
     * "/data/disk.img" fetches disk.img from /data.
     */
    public File getFrom() {
        return new File(source);
    }

    private SshDownload() {

    }

    public int getProcessInputStreamCalls() {
        return processInputStreamCalls;
    }

    public int getWriteBufferCalls() {
        return writeBufferCalls;
    }

    public int getCloseChannelCalls() {
        return closeChannelCalls;
    }
}
