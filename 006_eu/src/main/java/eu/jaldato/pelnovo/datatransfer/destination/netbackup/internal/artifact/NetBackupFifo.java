package eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.artifact;

import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.filesystem.NetBackupFifoSystem;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Path;
import java.time.Duration;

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

    /**
     * FIFOs made with mkfifo on the local file system; each command may take at most the timeout.
     */
    static NetBackupFifo system(Duration commandTimeout) {
        return new NetBackupFifoSystem(commandTimeout);
    }
}
