/*
 * Declares a block writer that wraps another block writer, which is passed in through baseWriter.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.ByBlockWriter;

public interface WriterDecorator extends ByBlockWriter {


    ByBlockWriter baseWriter(ByBlockWriter writer);
}
