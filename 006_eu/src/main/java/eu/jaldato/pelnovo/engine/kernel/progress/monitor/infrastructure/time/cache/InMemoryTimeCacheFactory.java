/*
 * Returns a new, independent in-memory time cache on every call.
 */
package eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.time.cache;

public class InMemoryTimeCacheFactory implements TimeCacheFactory {

    @Override
    public TimeCache create() {
        return new InMemoryTimeCache();
    }

}
