/*
 * Event whose processing switches on the sparsified flag in the capabilities of the source file
 * given at creation, so the change lands on that file whatever file a read session currently
 * points to.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.source.file.capabilities;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.event.Event;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

public class SourceFileMarkAsSparsifiedEvent implements Event {

    private final SourceFile sourceFile;

    public static SourceFileMarkAsSparsifiedEvent create(SourceFile sourceFile) {
        return new SourceFileMarkAsSparsifiedEvent(sourceFile);
    }

    @Override
    public void process() {
        sourceFile.capabilities().markAsSparsified();
    }

    private SourceFileMarkAsSparsifiedEvent(SourceFile sourceFile) {
        this.sourceFile = sourceFile;
    }
}
