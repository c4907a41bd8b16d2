/*
 * Hands the whole copy to each destination's own nativeWrite for the current source file, ignores
 * the buffer and reports itself as native.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.transferstrategy;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DestinationTransferSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.SourceReadSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;

import java.util.List;

class NativeDataTransferStrategy implements DataTransferStrategy {

    @Override
    public void transfer(SourceReadSession source, List<DestinationTransferSession> destinations, Buffer buffer) {
        for (DestinationTransferSession destinationContext : destinations) {
            try {
                destinationContext.nativeWrite(source.currentFile());
            } catch (Exception e) {
                destinationContext.markAsFailed(e);
            }
        }
    }

    @Override
    public boolean isNative() {
        return true;
    }
}
