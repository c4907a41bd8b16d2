/*
 * Abstraction over the current time in milliseconds.
 */
package eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.time.client;

public interface TimeClient {

    long getCurrentTimeMillis();

}
