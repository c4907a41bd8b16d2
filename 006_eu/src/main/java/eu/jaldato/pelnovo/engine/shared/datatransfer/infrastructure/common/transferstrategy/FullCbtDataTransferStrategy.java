/*
 * Copies only the blocks listed in the current source file's CBT list, reading each listed block
 * into the shared buffer and writing it to every destination. No final length adjustment is made,
 * and a failed write marks just that destination as failed.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.transferstrategy;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.file.CbtBlock;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DestinationTransferSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.SourceReadSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.CbtList;

import java.io.IOException;
import java.util.List;

class FullCbtDataTransferStrategy implements DataTransferStrategy {

    private static final int END_OF_FILE = -1;

    @Override
    public void transfer(SourceReadSession source, List<DestinationTransferSession> destinationSessions, Buffer buffer) throws IOException {
        CbtList cbtList = source.currentFile().cbtList();
        // Blocks are handled in the list's iteration order. An end-of-file result on any block
        // stops the loop and skips every block after it.
        for (CbtBlock cbtBlock : cbtList) {
            int bytesRead = source.read(buffer, cbtBlock);
            if (bytesRead == END_OF_FILE) {
                break;
            }
            buffer.read(bytesRead);
            buffer.flip();
            writeToDestinations(buffer, destinationSessions);
        }
    }

    @Override
    public boolean isNative() {
        return false;
    }

    /**
     * Every destination gets the same buffer, and the rewind after each successful write restores
     * the position for the next one.
     */
    private void writeToDestinations(Buffer buffer, List<DestinationTransferSession> destinationContexts) {
        for (DestinationTransferSession destinationContext : destinationContexts) {
            try {
                destinationContext.write(buffer);
                buffer.rewind();
            } catch (IOException e) {
                destinationContext.markAsFailed(e);
            }
        }
    }
}
