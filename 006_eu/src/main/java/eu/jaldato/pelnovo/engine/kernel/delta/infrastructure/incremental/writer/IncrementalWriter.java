/*
 * Contract for writing byte arrays in order to a closable target.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.writer;

import java.io.Closeable;

public interface IncrementalWriter extends Closeable {
    void write(WriteDataCommand command);
}
