package eu.jaldato.pelnovo.api.inventory.scoped.shared.cache;

import eu.jaldato.pelnovo.api.inventory.scoped.shared.InventoryCache;

/**
 * Keeps one inventory cache per sync task.
 */
public interface CacheHolder {

    InventoryCache getInventoryCache(String taskId);

    void clear(String taskId);
}
