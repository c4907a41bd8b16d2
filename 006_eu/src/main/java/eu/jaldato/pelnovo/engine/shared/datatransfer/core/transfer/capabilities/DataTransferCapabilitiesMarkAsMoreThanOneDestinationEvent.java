/*
 * Defers setting the more-than-one-destination flag until the event is processed: create only
 * stores the context, and process later sets the flag on that context's capabilities. Processing
 * it more than once leaves the same result, since the flag is only ever set to true.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.capabilities;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.event.Event;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DataTransferContext;

public class DataTransferCapabilitiesMarkAsMoreThanOneDestinationEvent implements Event {

    private final DataTransferContext context;

    public static DataTransferCapabilitiesMarkAsMoreThanOneDestinationEvent create(DataTransferContext context) {
        return new DataTransferCapabilitiesMarkAsMoreThanOneDestinationEvent(context);
    }

    @Override
    public void process() {
        // Each process call fetches the capabilities from the context afresh, so the flag lands on
        // whatever capabilities object the context holds at that moment.
        context.capabilities().markAsMoreThanOneDataDestination();
    }

    private DataTransferCapabilitiesMarkAsMoreThanOneDestinationEvent(DataTransferContext context) {
        this.context = context;
    }
}
