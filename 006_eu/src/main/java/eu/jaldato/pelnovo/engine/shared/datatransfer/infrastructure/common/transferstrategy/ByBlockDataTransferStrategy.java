/*
 * Copies the current source file to every destination one buffer-sized block at a time, on the
 * calling thread. Each block read from the source is handed to all destinations in list order. A
 * failed write only marks that destination as failed, while the other destinations keep receiving
 * data.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.transferstrategy;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DestinationTransferSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.SourceReadSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size.FileSize;

import java.io.IOException;
import java.util.List;

final class ByBlockDataTransferStrategy implements DataTransferStrategy {

    private static final int END_OF_FILE = -1;

    public ByBlockDataTransferStrategy() {
    }

    @Override
    public void transfer(SourceReadSession source, List<DestinationTransferSession> destinations, Buffer buffer) throws IOException {
        int read;
        // Loops until the source returns -1, reusing the one buffer on each pass, so the clear at
        // the end must run before the next read.
        while ((read = source.read(buffer)) != END_OF_FILE) {

            buffer.flip();
            buffer.read(read);

            for (DestinationTransferSession destination : destinations) {
                // All destinations receive the same buffer instance, and writeToDestination
                // rewinds it for the next one.
                writeToDestination(buffer, destination);
            }

            buffer.clear();
        }
        // Runs once after the last block; an IOException here is not caught and leaves transfer,
        // unlike write errors.
        for (DestinationTransferSession destinationContext : destinations) {
            adjustFileLengthIfNeeded(source.currentFile().fileSize(), destinationContext);
        }
    }

    @Override
    public boolean isNative() {
        return false;
    }

    private void adjustFileLengthIfNeeded(FileSize fileSize, DestinationTransferSession destinationContext) throws IOException {
        if (destinationContext.capabilities().isSparsifyPossible()) {
            destinationContext.adjustFileLength(fileSize.size());
        }
    }

    /**
     * The rewind after a successful write resets the position so the next destination in the loop
     * reads the same bytes again.
     */
    private void writeToDestination(Buffer buffer, DestinationTransferSession destinationContext) {
        try {
            destinationContext.write(buffer);
            buffer.rewind();
        } catch (IOException e) {
            destinationContext.markAsFailed(e);
        }
    }
}
