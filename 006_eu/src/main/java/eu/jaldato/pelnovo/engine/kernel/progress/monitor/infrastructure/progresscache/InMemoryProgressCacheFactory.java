/*
 * Each factory method returns a new, empty in-memory cache, so the current cache and the previous
 * cache never share state.
 */
package eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.progresscache;

public class InMemoryProgressCacheFactory implements ProgressCacheFactory {

    @Override
    public ProgressCache create() {
        return new InMemoryProgressCache();
    }

    @Override
    public ProgressCache createPrevious() {
        return new InMemoryProgressCache();
    }

}
