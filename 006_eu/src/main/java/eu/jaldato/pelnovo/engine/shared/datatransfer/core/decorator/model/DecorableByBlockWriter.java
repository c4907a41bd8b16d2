/*
 * Builds a chain of by-block writers by wrapping the current writer with each decorator in turn,
 * and keeps the undecorated writer alongside it. It also records the simple class name of every
 * decorator applied, in the order applied. get hands the outermost writer to WriterHolder.create,
 * and baseWriter does the same with the original writer.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.decorator.model;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.ByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecorator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterHolder;

import java.util.ArrayList;
import java.util.List;

public final class DecorableByBlockWriter {

    /**
     * Starts as the base writer and is replaced on each decorateWith call, so after two calls it
     * holds the second decorator's wrapper around the first's.
     */
    private ByBlockWriter writer;
    private final ByBlockWriter baseWriter;

    private final List<String> decorators = new ArrayList<>();

    private DecorableByBlockWriter(ByBlockWriter baseWriter) {
        this.writer = baseWriter;
        this.baseWriter = baseWriter;
    }

    public DecorableByBlockWriter decorateWith(WriterDecorator decorator) {
        writer = decorator.baseWriter(writer);
        // Duplicates are kept, so applying the same decorator class twice lists its name twice.
        decorators.add(decorator.getClass().getSimpleName());
        return this;
    }

    public WriterHolder get() {
        return WriterHolder.create(writer);
    }

    public WriterHolder baseWriter() {
        return WriterHolder.create(baseWriter);
    }

    public List<String> decorators() {
        return decorators;
    }

    public static DecorableByBlockWriter from(ByBlockWriter baseWriter) {
        return new DecorableByBlockWriter(baseWriter);
    }
}
