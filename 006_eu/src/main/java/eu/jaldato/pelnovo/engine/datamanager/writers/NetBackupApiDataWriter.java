/*
 * Adapts the DataWriter interface onto a NetBackupFileTransfer. Each write sends the block at a
 * running byte offset, then advances that offset and reports the byte count to a progress monitor,
 * which may be null. skip moves the offset without sending anything, so the next block lands
 * further along.
 */
package eu.jaldato.pelnovo.engine.datamanager.writers;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.backup.NetBackupFileTransfer;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;

import java.io.IOException;
import java.util.Arrays;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NetBackupApiDataWriter implements DataWriter {

    private static final Logger log = LogManager.getLogger(NetBackupApiDataWriter.class);
    private final NetBackupFileTransfer transfer;
    private final AbstractProgressMonitor progressMonitor;
    private long offset;

    public NetBackupApiDataWriter(NetBackupFileTransfer transfer, AbstractProgressMonitor progressMonitor) {
        this.transfer = transfer;
        this.progressMonitor = progressMonitor;
        this.offset = 0;
    }

    @Override
    public void write(byte[] data, int read) throws IOException {
        // The block is sent at the offset before this write; adding read afterwards lays
        // consecutive blocks end to end.
        transfer.sendBlock(offset, data);
        offset += read;
        if (progressMonitor != null) {
            progressMonitor.updateByteCount(read);

        }
    }

    @Override
    public void write(byte[] bytes, int off, int len) throws IOException {
        // Copies the slice so the array sent holds exactly len bytes. Here off is an index into
        // bytes, not a stream position.
        write(Arrays.copyOfRange(bytes, off, off + len), len);
    }

    @Override
    public void write(byte[] data, int read, String currentHash) throws IOException {
        // The hash argument is ignored.
        write(data, read);
    }

    @Override
    public void skip(int length) throws IOException {
        // Only the position moves: no data is sent and the progress monitor is not updated.
        offset += length;
    }


}
