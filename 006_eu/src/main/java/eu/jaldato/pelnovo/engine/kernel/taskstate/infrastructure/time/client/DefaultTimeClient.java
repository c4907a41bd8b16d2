/*
 * Supplies the current time from the system clock as epoch milliseconds.
 */
package eu.jaldato.pelnovo.engine.kernel.taskstate.infrastructure.time.client;

public class DefaultTimeClient implements TimeClient {

    @Override
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

}
