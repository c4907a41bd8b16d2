/*
 * Contract for storing and reading back a single millisecond value.
 */
package eu.jaldato.pelnovo.engine.kernel.taskstate.infrastructure.time.cache;

public interface TimeCache {

    long getMillis();

    void setMillis(long millis);

}
