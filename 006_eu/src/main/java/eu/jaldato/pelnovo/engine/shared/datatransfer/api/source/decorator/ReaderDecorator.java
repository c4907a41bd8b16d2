/*
 * A Reader that also accepts another Reader through baseReader.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.decorator;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.Reader;

public interface ReaderDecorator extends Reader {
    Reader baseReader(Reader baseReader);
}
