/*
 * Bundles a source file, the destination's capabilities and the transfer's capabilities into one
 * read-only value that can be passed around as a unit. No argument is checked, so any of the three
 * may be null.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.model;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.capabilities.DataDestinationCapabilities;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.capabilities.DataTransferCapabilities;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

public class DataTransferStrategyProviderMetadata {

    private final SourceFile source;
    private final DataDestinationCapabilities destination;
    /**
     * This holds a reference to the transfer capabilities, and those can still be marked after
     * creation, so transfer().isMoreThanOneDataDestination() reports the flag's current value, not
     * its value at creation.
     */
    private final DataTransferCapabilities transfer;

    public static DataTransferStrategyProviderMetadata create(SourceFile source, DataDestinationCapabilities destination, DataTransferCapabilities transfer) {
        return new DataTransferStrategyProviderMetadata(source, destination, transfer);
    }

    private DataTransferStrategyProviderMetadata(SourceFile source, DataDestinationCapabilities destination, DataTransferCapabilities transfer) {
        this.source = source;
        this.destination = destination;
        this.transfer = transfer;
    }

    public SourceFile source() {
        return source;
    }

    public DataDestinationCapabilities destination() {
        return destination;
    }

    public DataTransferCapabilities transfer() {
        return transfer;
    }

}
