/*
 * Contract for storing one millisecond value and reading it back.
 */
package eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.time.cache;

public interface TimeCache {

    long getMillis();

    void setMillis(long value);

}
