/*
 * Production TimeClient that reads the system wall clock, in milliseconds since the Unix epoch.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.time.client;

public class DefaultTimeClient implements TimeClient {

    @Override
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

}
