/*
 * Contract for reading the current time in milliseconds; DefaultTimeClient implements it.
 */
package eu.jaldato.pelnovo.engine.kernel.taskstate.infrastructure.time.client;

public interface TimeClient {

    public long getCurrentTimeMillis();

}
