/*
 * Event whose process call turns on the primary flag in the capabilities of the destination
 * session it was created with.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.capabilities;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.event.Event;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DestinationTransferSession;

public class DestinationCapabilitiesMarkAsPrimaryEvent implements Event{

    private final DestinationTransferSession context;

    public static DestinationCapabilitiesMarkAsPrimaryEvent create(DestinationTransferSession context){
        return new DestinationCapabilitiesMarkAsPrimaryEvent(context);
    }

    @Override
    public void process() {
        // Sharing a package with DataDestinationCapabilities lets this reach the package-private
        // mark method; repeating it changes nothing.
        context.capabilities().markAsPrimary();
    }

    private DestinationCapabilitiesMarkAsPrimaryEvent(DestinationTransferSession context){
        this.context = context;
    }
}
