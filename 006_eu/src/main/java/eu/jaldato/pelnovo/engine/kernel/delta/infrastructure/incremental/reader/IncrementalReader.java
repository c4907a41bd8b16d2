/*
 * Contract for reading chunks of a requested length from a closable sequential source.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.reader;

import java.io.Closeable;

public interface IncrementalReader extends Closeable {
    IncrementalData read(ReadIncrementalDataCommand command);
}
