/*
 * Gathers reader decorators for a source read session in the order they are added, without
 * applying them, and reports whether the session's current file is sparsified.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.decorator.model;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.decorator.ReaderDecorator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.SourceReadSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DecorableSource {

    private final List<ReaderDecorator> decorators = new ArrayList<>();
    private final SourceReadSession context;

    public static DecorableSource create(SourceReadSession context) {
        return new DecorableSource(context);
    }

    public boolean isSparsified() {
        return context.currentFileCapabilities().isSparsified();
    }

    public void decorateWith(ReaderDecorator decorator) {
        decorators.add(decorator);
    }

    public List<ReaderDecorator> decorators(){
        // Callers get an unmodifiable view, so they can add decorators only through decorateWith;
        // the view still shows decorators added after it was obtained.
        return Collections.unmodifiableList(decorators);
    }

    private DecorableSource(SourceReadSession context) {
        this.context = context;
    }
}
