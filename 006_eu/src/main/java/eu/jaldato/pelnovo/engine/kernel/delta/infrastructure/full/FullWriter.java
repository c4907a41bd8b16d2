/*
 * Contract for positioned writes into a closable target: set the offset, then write bytes there.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.full;

import java.io.Closeable;

public interface FullWriter extends Closeable {

    void setOffset(SetOffsetCommand setOffsetCommand);

    void write(WriteDataCommand command);

}
