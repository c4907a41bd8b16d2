/*
 * Declares a writer that sends buffers to a destination, either at an explicit offset or at a
 * current position it can set and read, around open and close calls.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.DestinationWriteContext;

import java.io.IOException;

public interface ByBlockWriter extends Writer {
    int write(Buffer buffer, long offset) throws IOException;
    int write(Buffer buffer) throws IOException;
    void position(long position) throws IOException;
    long position() throws IOException;
    void adjustFileLength(long length) throws IOException;
    void open(DestinationWriteContext destinationWriteContext) throws IOException;
    void close() throws IOException;

    /**
     * Does nothing by default, so writers with no reopen step need not override it.
     */
    default void reopen(DestinationWriteContext destinationWriteContext) throws IOException {}

    /**
     * Throws UnsupportedOperationException unless an implementer overrides it.
     */
    default int write(Buffer buffer, long offset, int remaining) {
        throw new UnsupportedOperationException();
    }
}
