package eu.jaldato.pelnovo.api.inventory.scoped.shared.cache;

import eu.jaldato.pelnovo.api.inventory.scoped.shared.InventoryCache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory caches of the running syncs, by task id.
 */
public class CacheManager implements CacheHolder {

    private final Map<String, InventoryCache> caches = new ConcurrentHashMap<>();

    @Override
    public InventoryCache getInventoryCache(String taskId) {
        return caches.computeIfAbsent(taskId, id -> new InventoryCache());
    }

    @Override
    public void clear(String taskId) {
        caches.remove(taskId);
    }
}
