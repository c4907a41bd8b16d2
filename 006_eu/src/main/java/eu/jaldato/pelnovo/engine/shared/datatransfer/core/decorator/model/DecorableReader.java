/*
 * Builds a reader chain by wrapping the current reader with each ReaderDecorator in turn, keeping
 * the original reader aside. get and baseReader both pass their reader to
 * ReaderHolder.createByBlock, so the decorated and undecorated readers come back in the same
 * holder form.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.decorator.model;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.Reader;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.decorator.ReaderDecorator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.source.provider.model.ReaderHolder;

public class DecorableReader {

    private Reader reader;
    private final Reader baseReader;

    private DecorableReader(Reader reader) {
        this.reader = reader;
        this.baseReader = reader;
    }

    public DecorableReader decorateWith(ReaderDecorator decorator) {
        // The decorator applied last becomes the outermost layer.
        reader = decorator.baseReader(reader);
        return this;
    }

    public ReaderHolder get(){
        return ReaderHolder.createByBlock(reader);
    }

    public ReaderHolder baseReader(){
        return ReaderHolder.createByBlock(baseReader);
    }

    public static DecorableReader from(Reader baseWriter) {
        return new DecorableReader(baseWriter);
    }
}
