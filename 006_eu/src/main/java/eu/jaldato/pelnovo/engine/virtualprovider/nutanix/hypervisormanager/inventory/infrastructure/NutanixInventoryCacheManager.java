/*
 * Keeps one NutanixInventoryCache per task GUID in a ConcurrentHashMap and creates it on first
 * request. Each request also drops caches older than six hours. Callers can remove a task's cache
 * early with clear or shutdown.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

public class NutanixInventoryCacheManager {

    /**
     * Six hours, that is 21,600,000 ms, measured from each cache's creation time.
     */
    private static final long EXPIRATION_MILLIS = TimeUnit.HOURS.toMillis(6);
        private final ConcurrentMap<String, NutanixInventoryCache> inventoryCache = new ConcurrentHashMap<>();

        public NutanixInventoryCache getInventoryCache(String taskGuid) {
            if(StringUtils.isBlank(taskGuid)) {
                throw new IllegalArgumentException("Task GUID cannot be null or empty.");
            }
            // Sweeping first means an expired cache for the same GUID is removed and replaced by a
            // fresh empty one. A cache created at t and requested at t + 6 h + 1 ms comes back
            // new.
            clearOldCaches();
            long now = System.currentTimeMillis();
            return inventoryCache.computeIfAbsent(taskGuid, (cache) -> new NutanixInventoryCache(taskGuid, now));
        }

        public void clear(String taskGuid) {
            if(StringUtils.isBlank(taskGuid)) {
                throw new IllegalArgumentException("Task GUID cannot be null or empty.");
            }
            inventoryCache.remove(taskGuid);
        }

        public void clearOldCaches() {
            long now = System.currentTimeMillis();
            // The comparison is strict, so a cache exactly six hours old survives this sweep.
            inventoryCache.entrySet().removeIf(entry -> now - entry.getValue().getCreationTime() > EXPIRATION_MILLIS);
        }

        /**
         * A blank GUID is ignored here, whereas clear() throws for it.
         */
        public void shutdown(String taskGuid) {
            if (StringUtils.isBlank(taskGuid)) {
                return;
            }
            clear(taskGuid);
        }
}
