/*
 * Source of the current time in milliseconds; DefaultTimeClient answers it from the system clock.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.time.client;

public interface TimeClient {

    long getCurrentTimeMillis();

}
