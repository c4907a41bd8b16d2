/*
 * Collects writer decorators for a destination in insertion order without applying them. It also
 * answers capability questions by reading the destination and source sessions on each call, so
 * results follow whatever file the sessions hold at that moment. decorators() returns the internal
 * list itself, so changes made through it by callers change what this object holds.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.decorator.model;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecorator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DestinationTransferSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.SourceReadSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

import java.util.LinkedList;
import java.util.List;

public class DecorableDestination {

    private final List<WriterDecorator> decorators = new LinkedList<>();

    private final DestinationTransferSession destinationContext;
    private final SourceReadSession sourceContext;

    public static DecorableDestination create(DestinationTransferSession destinationContext, SourceReadSession sourceContext) {
        return new DecorableDestination(destinationContext, sourceContext);
    }

    public void decorateWith(WriterDecorator decorator) {
        decorators.add(decorator);
    }

    public List<WriterDecorator> decorators() {
        return decorators;
    }

    public DestinationFile destinationFile() {
        return destinationContext.currentFile();
    }

    public SourceFile sourceFile() {
        return sourceContext.currentFile();
    }

    /**
     * Reads the source session's current-file capabilities, while the next three checks read the
     * destination session's capabilities().
     */
    public boolean isSourceSparsified() {
        return sourceContext.currentFileCapabilities().isSparsified();
    }

    public boolean isTheSameDevice() {
        return destinationContext.capabilities().isTheSameDevice();
    }

    public boolean isSparsifyPossible() {
        return destinationContext.capabilities().isSparsifyPossible();
    }

    public boolean isPrimary() {
        return destinationContext.capabilities().isPrimary();
    }

    public boolean isGenericCbtWithDatabase() {
        // Asks the source session's current file whether it needs an SQL database; no destination
        // state is involved.
        return sourceContext.currentFile().needSqlDatabase();
    }

    private DecorableDestination(DestinationTransferSession destinationContext, SourceReadSession sourceContext) {
        this.destinationContext = destinationContext;
        this.sourceContext = sourceContext;
    }
}
