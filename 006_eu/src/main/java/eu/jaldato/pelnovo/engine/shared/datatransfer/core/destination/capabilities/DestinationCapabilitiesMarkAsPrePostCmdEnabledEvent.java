/*
 * Event whose process call turns on the pre/post command flag in the capabilities of the
 * destination session it was created with.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.capabilities;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.event.Event;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DestinationTransferSession;

public final class DestinationCapabilitiesMarkAsPrePostCmdEnabledEvent implements Event {

    private final DestinationTransferSession context;

    public static DestinationCapabilitiesMarkAsPrePostCmdEnabledEvent create(DestinationTransferSession context){
        return new DestinationCapabilitiesMarkAsPrePostCmdEnabledEvent(context);
    }

    @Override
    public void process() {
        // Sharing a package with DataDestinationCapabilities is what lets this call reach the
        // package-private mark method; processing it again leaves the flag true.
        context.capabilities().markAsPrePostCmdEnabled();
    }

    private DestinationCapabilitiesMarkAsPrePostCmdEnabledEvent(DestinationTransferSession context){
        this.context = context;
    }
}
