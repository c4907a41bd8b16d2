/*
 * Sink for CbtEntry records that must be closed to release or flush its target.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.writer;

import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.CbtEntry;

import java.io.Closeable;

public interface CbtWriter extends Closeable {

    void write(CbtEntry cbtEntry);

}
