/*
 * Downloads a URL into a file through a DataWriter instead of a temporary file. It first sets the
 * file to the expected size and then writes the body block by block, using a writer chosen for
 * incremental or full mode. Connection setup and failure handling come from FileExporter.
 */
package eu.jaldato.pelnovo.engine.httpapi.filetransfer;

import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriter;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriterFactory;
import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;

import java.io.IOException;
import java.net.URLConnection;
import java.util.Arrays;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SparsifyFileExporter extends FileExporter {
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * 64 kibibytes as converted by BinaryByteUnitCalculator; the cast to int is needed to size the
     * byte array.
     */
    private final int BLOCK_SIZE = (int) BinaryByteUnitCalculator.KIBIBYTE.toBytes(64L);

    private final long size;
    private final boolean isIncremental;

    /**
     * Constructor for SparsifyFileExporter.
     *
     * @param settings a {@link eu.jaldato.pelnovo.engine.httpapi.filetransfer.FileTransferSettings} object.
     * @param isIncremental a boolean.
     */
    public SparsifyFileExporter(FileTransferSettings settings, boolean isIncremental) {
        super(settings);
        this.size = settings.getSize();
        this.isIncremental = isIncremental;
    }

    /** {@inheritDoc} */
    @Override
    public void run() {
        // Same sequence as FileTransfer.run, except that an exception reaching this point goes
        // only to failTransfer and is not added to exceptions.
        URLConnection connection = null;
        try {
            connection = connect();
            transfer(connection);
        } catch (Exception e) {
            failTransfer(e);
            return;
        } finally {
            finishTransfer(connection);
        }
    }

    /** {@inheritDoc} */
    @Override
    protected void transfer(URLConnection connection) throws IOException {
        try (DataWriter writer = DataWriterFactory.createWriter(filePath, progressMonitor, isIncremental, task)) {
            // The target length is set from the settings before any data is written; if size was
            // never set on the builder it is 0.
            writer.adjustFileLength(size);
            byte[] buffer = new byte[BLOCK_SIZE];
            int nRead;
            while ((nRead = connection.getInputStream().read(buffer)) != -1) {
                // read can return fewer bytes than the buffer holds, so the copy trims it to
                // nRead; a final read of 1000 bytes, for example, passes a 1000-byte array.
                byte[] restoredData = Arrays.copyOfRange(buffer, 0, nRead);
                writer.write(restoredData, nRead);
            }
            LOGGER.info("Download finished");
        } catch (IOException e) {
            if (exceptions == null) {
                throw new IOException("Transfer failed. ", e);
            } else {
                exceptions.add(e);
            }
        }
    }
}
