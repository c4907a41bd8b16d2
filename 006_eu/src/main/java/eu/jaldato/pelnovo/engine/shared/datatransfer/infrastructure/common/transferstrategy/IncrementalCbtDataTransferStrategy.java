/*
 * Copies the current source file by opening its raw path as a read-only RandomAccessFile, instead
 * of reading through the source session. Each chunk is written to every destination together with
 * its file offset and byte count. Once the file is exhausted, each destination's length is set to
 * the total number of bytes read.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.transferstrategy;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DestinationTransferSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.SourceReadSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;

class IncrementalCbtDataTransferStrategy implements DataTransferStrategy {

    @Override
    public void transfer(SourceReadSession source, List<DestinationTransferSession> destinations, Buffer buffer) throws IOException {
        File devFile = FileUtil.createReadableFile(source.currentFile().path().rawPath());
        // Try-with-resources closes the file on return and also when a read throws.
        try (RandomAccessFile raf = RandomAccessFileUtil.createReadOnlyRaf(devFile)) {
            long totalSize = 0;
            while (true) {
                buffer.clear();
                // Captured before reading, because read advances the pointer; with a 4096-byte
                // array, the third chunk starts at offset 8192.
                long offset = raf.getFilePointer();
                // Reads straight into the buffer's backing array, which bypasses its position, so
                // the limit is set by hand below.
                int read = raf.read(buffer.array());
                // -1 at end of file and 0 from an empty array both end the loop; for an empty file
                // totalSize stays 0 and every destination's length is set to 0.
                if (read <= 0) {
                    adjustFileLength(totalSize, destinations);
                    return;
                }
                buffer.limit(read);
                buffer.flip();
                writeToDestinations(buffer, offset, read, destinations);
                totalSize += read;
            }
        }
    }

    /**
     * Applies to every destination regardless of sparsify capability, and records failures per
     * destination instead of throwing them.
     */
    private void adjustFileLength(long totalSize, List<DestinationTransferSession> destinations) {
        for (DestinationTransferSession destination : destinations) {
            try {
                destination.adjustFileLength(totalSize);
            } catch (IOException e) {
                destination.markAsFailed(e);
            }
        }
    }

    @Override
    public boolean isNative() {
        return false;
    }

    private void writeToDestinations(Buffer buffer, long offset, int read, List<DestinationTransferSession> destinations) {
        for (DestinationTransferSession destination : destinations) {
            try {
                destination.write(buffer, offset, read);
                buffer.rewind();
            } catch (IOException e) {
                destination.markAsFailed(e);
            }
        }
    }
}
