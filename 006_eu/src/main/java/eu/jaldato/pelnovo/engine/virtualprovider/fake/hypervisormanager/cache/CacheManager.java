/*
 * Keeps one InventoryCache per task GUID in a concurrent map and drops entries older than three
 * hours. Callers fetch or create a cache with getInventoryCache and may drop it early with clear.
 * The constructor starts a scheduled cleanup that compares each entry's creation time with the
 * clock.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.cache;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CacheManager {

    private static final Logger log = LogManager.getLogger(CacheManager.class);

    public  CacheManager(){
        // Field initializers run before this body, so scheduler is already set even though it is
        // declared below.
        this.scheduledCacheCleaning();
    }

    private static final long EXPIRATION_MILLIS = TimeUnit.HOURS.toMillis(3);
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    private final ConcurrentMap<String, InventoryCache> inventoryCache = new ConcurrentHashMap<>();

    public InventoryCache getInventoryCache(String taskGuid) {
        if (StringUtils.isBlank(taskGuid)) {
            throw new IllegalArgumentException("Task GUID cannot be null or empty.");
        }
        long now = System.currentTimeMillis();
        // The time is read before the lookup, but only a new cache keeps it; a later call for the
        // same GUID returns the existing cache with its first creation time.
        return inventoryCache.computeIfAbsent(taskGuid, cache -> new InventoryCache(taskGuid, now));
    }

    public void clear(String taskGuid) {
        if (StringUtils.isBlank(taskGuid)) {
            throw new IllegalArgumentException("Task GUID cannot be null or empty.");
        }
        inventoryCache.remove(taskGuid);
    }

    public void clearOldCaches() {
        long now = System.currentTimeMillis();
        inventoryCache.entrySet().removeIf(entry -> now - entry.getValue().getCreationTime() > EXPIRATION_MILLIS);
    }

    public void scheduledCacheCleaning() {
        // The first run is immediate, then one every three hours, and removal needs an age above
        // three hours. A cache made just after one run is kept at the next run, so it can live
        // almost six hours.
        scheduler.scheduleAtFixedRate(this::clearOldCaches, 0, 3, TimeUnit.HOURS);
    }
}
