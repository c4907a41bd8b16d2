/*
 * Bundles what the three sessions hold at creation time into one object: the current source and
 * destination files, the destination, transfer and source-file capabilities, and the destination
 * name. The file references are fixed when create runs, so later changes of a session's current
 * file are not seen here. The capability objects are held by reference, so flags marked later on
 * the held DataDestinationCapabilities do show through.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DataTransferContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DestinationTransferSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.SourceReadSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.capabilities.DataDestinationCapabilities;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.source.file.capabilities.SourceFileCapabilities;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.capabilities.DataTransferCapabilities;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import lombok.Getter;
import lombok.experimental.Accessors;

/**
 * Lombok generates fluent getters named after the fields, such as sourceFile() and transfer(),
 * with no get prefix.
 */
@Getter
@Accessors(fluent = true)
public final class WriterProviderMetadata {

    private final SourceFile sourceFile;
    private final DestinationFile destinationFile;
    /**
     * The three capability fields are named by where they come from (destination, transfer,
     * source), not by their types.
     */
    private final DataDestinationCapabilities destination;
    private final DataTransferCapabilities transfer;
    private final SourceFileCapabilities source;
    private final DestinationName destinationName;

    /**
     * Each session is read here exactly once; the argument order (source, destination, transfer)
     * differs from the constructor's, which puts both files first.
     */
    public static WriterProviderMetadata create(SourceReadSession sourceContext, DestinationTransferSession destinationContext, DataTransferContext transferContext) {
        return new WriterProviderMetadata(
                sourceContext.currentFile(),
                destinationContext.currentFile(),
                destinationContext.capabilities(),
                transferContext.capabilities(),
                sourceContext.currentFileCapabilities(),
                destinationContext.destinationName());
    }

    private WriterProviderMetadata(SourceFile sourceFile, DestinationFile destinationFile, DataDestinationCapabilities destination, DataTransferCapabilities transfer, SourceFileCapabilities source, DestinationName destinationName) {
        this.sourceFile = sourceFile;
        this.destinationFile = destinationFile;
        this.destination = destination;
        this.transfer = transfer;
        this.source = source;
        this.destinationName = destinationName;
    }

}
