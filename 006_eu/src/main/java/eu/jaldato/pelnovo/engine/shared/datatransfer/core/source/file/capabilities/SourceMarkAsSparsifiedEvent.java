/*
 * Event that sets the sparsified flag on the capabilities of the read session's current file,
 * resolved when process runs rather than when the event is created, unlike the variant bound to
 * one source file.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.source.file.capabilities;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.event.Event;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.SourceReadSession;

public final class SourceMarkAsSparsifiedEvent implements Event {

    private final SourceReadSession context;

    public static SourceMarkAsSparsifiedEvent create(SourceReadSession context) {
        return new SourceMarkAsSparsifiedEvent(context);
    }

    @Override
    public void process() {
        context.currentFileCapabilities().markAsSparsified();
    }

    private SourceMarkAsSparsifiedEvent(SourceReadSession context) {
        this.context = context;
    }
}
