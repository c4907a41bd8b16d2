/*
 * Creates a new time cache for each call.
 */
package eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.time.cache;

public interface TimeCacheFactory {

    TimeCache create();

}
