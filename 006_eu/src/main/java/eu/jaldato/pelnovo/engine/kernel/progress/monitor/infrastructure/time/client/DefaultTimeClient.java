/*
 * Supplies the current wall-clock time from the system clock, in epoch milliseconds.
 */
package eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.time.client;

public class DefaultTimeClient implements TimeClient {

    @Override
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

}
