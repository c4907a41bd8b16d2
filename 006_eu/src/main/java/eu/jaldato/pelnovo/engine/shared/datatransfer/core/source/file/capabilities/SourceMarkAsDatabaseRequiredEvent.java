/*
 * Event that, when processed, sets the database-required flag on the capabilities of the session's
 * current file; the file is looked up when process runs, not at creation, so the flag goes to the
 * file current at that moment.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.source.file.capabilities;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.event.Event;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.SourceReadSession;

public final class SourceMarkAsDatabaseRequiredEvent implements Event {

    private final SourceReadSession context;

    public static SourceMarkAsDatabaseRequiredEvent create(SourceReadSession context) {
        return new SourceMarkAsDatabaseRequiredEvent(context);
    }

    @Override
    public void process() {
        context.currentFileCapabilities().markAsDatabaseRequired();
    }

    private SourceMarkAsDatabaseRequiredEvent(SourceReadSession context) {
        this.context = context;
    }
}
