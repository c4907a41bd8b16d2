package eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DestinationTransferSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.SourceReadSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;

import java.io.IOException;
import java.util.List;

public interface DataTransferStrategy {

    void transfer(SourceReadSession sourceReadSession, List<DestinationTransferSession> destinationTransferSessions, Buffer buffer) throws IOException;

    default String getIdentifier() {
        // Defaults to the implementing class's simple name, so two strategies with the same simple
        // name share an identifier.
        return this.getClass().getSimpleName();
    }

    /**
     * Indicates whether this transfer strategy is native.
     *
     * @return {@code true} for native strategies, {@code false} otherwise
     */
    boolean isNative();
}
