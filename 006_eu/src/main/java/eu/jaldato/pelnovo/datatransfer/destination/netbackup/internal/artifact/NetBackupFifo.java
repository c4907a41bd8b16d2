package eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.artifact;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Path;

/**
 * Creates and deletes FIFO files and opens their producer side.
 */
public interface NetBackupFifo {

    /**
     * Creates the FIFO file.
     *
     * @throws IOException if the FIFO file cannot be created
     */
    void create(Path fifoPath) throws IOException, InterruptedException;

    /**
     * Opens the FIFO producer side.
     *
     * @throws IOException if the FIFO producer side cannot be opened
     */
    OutputStream openProducer(Path fifoPath) throws IOException;

    /**
     * Deletes the FIFO file.
     *
     * @throws IOException if the FIFO file cannot be deleted
     */
    void delete(Path fifoPath) throws IOException;
}
