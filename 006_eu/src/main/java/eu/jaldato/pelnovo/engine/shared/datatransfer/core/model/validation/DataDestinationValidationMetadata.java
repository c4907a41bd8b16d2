/*
 * Immutable holder that hands the source read session, destination transfer session, transfer
 * context and event registry to destination validation as one argument. Instances come only from
 * create, which passes its four arguments unchanged to the private constructor, and each accessor
 * returns the same reference it was given.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.validation;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.event.EventRegistry;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DataTransferContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DestinationTransferSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.SourceReadSession;

/**
 * Groups the sessions, transfer context and event registry used while validating a data destination.
 */
public final class DataDestinationValidationMetadata {

    /**
     * Each field is final and set once in the constructor with no checks, so a null passed to
     * create comes back as null from its accessor.
     */
    private final SourceReadSession sourceContext;

    private final DestinationTransferSession destinationContext;

    private final DataTransferContext transferContext;

    private final EventRegistry eventRegistry;

    /**
     * Static factory and the only way to build an instance, since the constructor is private;
     * argument order is source, destination, transfer context, registry.
     */
    public static DataDestinationValidationMetadata create(SourceReadSession sourceContext,
                                                           DestinationTransferSession destinationContext,
                                                           DataTransferContext transferContext,
                                                           EventRegistry eventRegistry) {
        return new DataDestinationValidationMetadata(sourceContext, destinationContext, transferContext,
                eventRegistry);
    }

    private DataDestinationValidationMetadata(SourceReadSession sourceContext,
                                              DestinationTransferSession destinationContext,
                                              DataTransferContext transferContext,
                                              EventRegistry eventRegistry) {
        this.sourceContext = sourceContext;
        this.destinationContext = destinationContext;
        this.transferContext = transferContext;
        this.eventRegistry = eventRegistry;
    }

    public SourceReadSession sourceContext() {
        return sourceContext;
    }

    public DestinationTransferSession destinationContext() {
        return destinationContext;
    }

    public DataTransferContext transferContext() {
        return transferContext;
    }

    public EventRegistry eventRegistry() {
        return eventRegistry;
    }
}
