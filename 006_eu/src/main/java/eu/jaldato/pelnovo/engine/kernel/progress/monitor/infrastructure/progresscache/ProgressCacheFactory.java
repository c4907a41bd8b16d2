/*
 * Creates progress caches, with a separate method for the previous one.
 */
package eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.progresscache;

public interface ProgressCacheFactory {

    ProgressCache create();

    ProgressCache createPrevious();

}
