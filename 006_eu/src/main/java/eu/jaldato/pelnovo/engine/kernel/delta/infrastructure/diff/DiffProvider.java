/*
 * Closeable source of Diff items, pulled one at a time with pollNext until isDone reports
 * completion.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.diff;

import java.io.Closeable;

public interface DiffProvider extends Closeable {

    Diff pollNext();
    boolean isDone();

}
